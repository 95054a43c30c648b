// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.TMXLoader (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;
import java.io.InputStream;
import java.util.ArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a .tmx map from the assets: the <map> size attributes and each <objectgroup> with its
 * <object>s (x and y must be whole numbers) and their <properties>. Tile layers and tile sets are
 * skipped. Any failure becomes a TMXLoadException.
 */
public class TMXLoader {
  private final AssetManager assets;

  /**
   * Only the asset manager is kept; the texture and vertex buffer managers are ignored because no
   * tile set textures or layer entities are built, while AndEngine's loader uses them for exactly
   * that.
   */
  public TMXLoader(AssetManager a, TextureManager t, VertexBufferObjectManager v) { assets = a; }

  public TMXTiledMap loadFromAsset(String path) throws TMXLoadException {
    try {
      Element root = parse(assets, path);
      TMXTiledMap map = new TMXTiledMap(intAttribute(root, "width"), intAttribute(root, "height"),
          intAttribute(root, "tilewidth"), intAttribute(root, "tileheight"));
      for (Element g : children(root, "objectgroup")) {
        TMXObjectGroup group = new TMXObjectGroup(attribute(g, "name"));
        for (Element o : children(g, "object")) {
          TMXObject object = new TMXObject(attribute(o, "name"), attribute(o, "type"),
              intAttribute(o, "x"), intAttribute(o, "y"),
              o.hasAttribute("width") ? intAttribute(o, "width") : 0,
              o.hasAttribute("height") ? intAttribute(o, "height") : 0);
          for (Element ps : children(o, "properties")) {
            for (Element p : children(ps, "property")) {
              object.getTMXObjectProperties().add(new TMXObjectProperty(attribute(p, "name"), attribute(p, "value")));
            }
          }
          group.getTMXObjects().add(object);
        }
        map.getTMXObjectGroups().add(group);
      }
      return map;
    } catch (Exception e) {
      throw new TMXLoadException("Could not load TMXTiledMap from asset: " + path, e);
    }
  }

  static Element parse(AssetManager assets, String path) throws Exception {
    InputStream in = assets.open(path);
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
    } finally {
      in.close();
    }
  }

  static ArrayList<Element> children(Element parent, String tag) {
    ArrayList<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && n.getNodeName().equals(tag)) list.add((Element) n);
    }
    return list;
  }

  static String attribute(Element e, String name) { return e.hasAttribute(name) ? e.getAttribute(name) : null; }

  static int intAttribute(Element e, String name) {
    if (!e.hasAttribute(name)) throw new IllegalArgumentException("No attribute '" + name + "' on <" + e.getNodeName() + ">");
    return Integer.parseInt(e.getAttribute(name));
  }
}
