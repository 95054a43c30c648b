/*
 * Fills the shared shop lists in GameConstants from three XML assets: items go to effects,
 * backgrounds to itemsA and players to itemsB. The constructor empties those lists, writes the
 * default lock flags into GamePrefs on the first load, then runs the three loaders, so building a
 * new loader replaces the earlier contents. Each XML entry supplies an id and a name (items also
 * help text and a state), while the price and unlocked flag come from the arrays here, indexed by
 * that id.
 */
package com.talvovex.scene;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.talvovex.game.GameConstants;
import com.talvovex.game.GamePrefs;

public class GameDataLoader {

	/**
	 * Indexed by the id read from the XML, so the array lengths bound the ids each file may use:
	 * 10 backgrounds, 6 players and 24 items.
	 */
	private final int backgroundPrices[] = { 0, 10000, 10000, 10000, 10000, 10000, 10000, 10000, 10000, 10000 };

	private final boolean backgroundUnlocked[] = { true, true, true, false, false, false, false, false, false, false };

	private final int playerPrices[] = { 0, 10000, 10000, 10000, 10000, 10000 };

	private final boolean playerUnlocked[] = { true, false, false, false, false, false };

	private final int itemPrices[] = { 400, 650, 1300, 2000, 600, 1000, 1000, 1500, 10000, 16000, 500, 1000, 1300, 1500, 500, 1500, 1000, 24000, 4000, 400, 500, 1000, 1300,
			5000 };

	private final boolean itemUnlocked[] = { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
			false, false, false, false, false };

	public GameDataLoader() {

		// Clearing the loaded lists and, on the first load, storing the default lock states.
		if (!GameConstants.effects.isEmpty() || GameConstants.effects != null) {
			GameConstants.effects.clear();
		}
		if (!GameConstants.itemsA.isEmpty() || GameConstants.itemsA != null) {
			GameConstants.itemsA.clear();
		}
		if (!GameConstants.itemsB.isEmpty() || GameConstants.itemsB != null) {
			GameConstants.itemsB.clear();
		}

		// Only on the first load, so lock states saved later in GamePrefs are not reset by every
		// new loader.
		if (GamePrefs.isFirstLoad()) {
			for (int i = 0; i < itemUnlocked.length; i++) {
				GamePrefs.setItemLocked(i, itemUnlocked[i]);
			}

			for (int i = 0; i < backgroundUnlocked.length; i++) {
				GamePrefs.setBackgroundLocked(i, backgroundUnlocked[i]);
			}

			for (int i = 0; i < playerUnlocked.length; i++) {
				GamePrefs.setPlayerLocked(i, playerUnlocked[i]);
			}
		}

		// Loading the items, backgrounds and players.
		loadItems();
		loadBackgrounds();
		loadPlayers();
	}

	/**
	 * Parses every item element. An id outside 0 to 23, a missing child tag or an empty one
	 * throws, and the catch below ends the loop, keeping the entries added so far and dropping the
	 * rest.
	 */
	protected void loadItems() {
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		try {

			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			InputStream inputStream = GameConstants.gameActivity.getAssets().open("data/itemgun.xml");
			Document document = documentBuilder.parse(inputStream);

			NodeList sl = document.getElementsByTagName("item");

			for (int s = 0; s < sl.getLength(); s++) {

				Node nd = sl.item(s);
				if (nd.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) nd;
					// The id and state are trimmed before use, but name and help keep any
					// surrounding whitespace from the XML.
					int id = Integer.parseInt(((Element) element.getElementsByTagName("id").item(0)).getChildNodes().item(0).getNodeValue().trim().toString());
					String name = ((Element) element.getElementsByTagName("name").item(0)).getChildNodes().item(0).getNodeValue().toString();
					String help = ((Element) element.getElementsByTagName("help").item(0)).getChildNodes().item(0).getNodeValue().toString();
					int price = itemPrices[id];
					String state = ((Element) element.getElementsByTagName("state").item(0)).getChildNodes().item(0).getNodeValue().trim().toString();
					// The unlocked flag is the built-in default, not the value stored in
					// GamePrefs.
					boolean unlocked = itemUnlocked[id];

					ItemInfo itemInfo = new ItemInfo(id, name, help, price, state, unlocked);
					GameConstants.effects.add(itemInfo);

				}
			}

		} catch (Exception ex) {
			// Failures are only printed; the constructor carries on with the other loaders.
			ex.printStackTrace();
		}
	}

	/**
	 * Same pattern as loadItems but with upper-case ID and NAME tags; it appends to itemsA without
	 * clearing it, so calling it again outside the constructor adds duplicates.
	 */
	public void loadBackgrounds() {
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		try {

			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			InputStream inputStream = GameConstants.gameActivity.getAssets().open("data/background.xml");
			Document document = documentBuilder.parse(inputStream);

			NodeList sl = document.getElementsByTagName("background");

			for (int s = 0; s < sl.getLength(); s++) {

				Node nd = sl.item(s);
				if (nd.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) nd;
					int id = Integer.parseInt(((Element) element.getElementsByTagName("ID").item(0)).getChildNodes().item(0).getNodeValue().trim().toString());
					String name = ((Element) element.getElementsByTagName("NAME").item(0)).getChildNodes().item(0).getNodeValue().toString();
					// An id of 10 or more throws here and stops the remaining backgrounds from
					// loading.
					int price = backgroundPrices[id];
					boolean unlocked = backgroundUnlocked[id];

					UnlockableInfo un = new UnlockableInfo(id, name, price, unlocked);
					GameConstants.itemsA.add(un);

				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Appends players to itemsB with the same tags and error handling as loadBackgrounds.
	 */
	public void loadPlayers() {
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		try {

			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			InputStream inputStream = GameConstants.gameActivity.getAssets().open("data/player.xml");
			Document document = documentBuilder.parse(inputStream);

			NodeList sl = document.getElementsByTagName("player");

			for (int s = 0; s < sl.getLength(); s++) {

				Node nd = sl.item(s);
				if (nd.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) nd;
					int id = Integer.parseInt(((Element) element.getElementsByTagName("ID").item(0)).getChildNodes().item(0).getNodeValue().trim().toString());
					String name = ((Element) element.getElementsByTagName("NAME").item(0)).getChildNodes().item(0).getNodeValue().toString();
					int price = playerPrices[id];
					boolean unlocked = playerUnlocked[id];

					UnlockableInfo un = new UnlockableInfo(id, name, price, unlocked);
					GameConstants.itemsB.add(un);

				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
