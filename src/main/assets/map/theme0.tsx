<?xml version="1.0" encoding="UTF-8"?>
<tileset name="theme0" tilewidth="32" tileheight="32">
 <image source="map/theme0.png" width="256" height="256"/>
</tileset>
