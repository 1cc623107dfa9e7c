<?xml version="1.0" encoding="UTF-8"?>
<helpset version="1.0">
  <title>User Guide</title>
  <maps>
    <mapref location="map.xml"/>
  </maps>
  <links>
    <linkref location="link.xml"/>
  </links>
  <view>
    <label>Contents</label>
    <type>oracle.help.navigator.tocNavigator.TOCNavigator</type>
    <data>toc.xml</data>
  </view>
  <view>
    <label>Index</label>
    <type>oracle.help.navigator.keywordNavigator.KeywordNavigator</type>
    <data>index.xml</data>
  </view>
  <view>
    <label>Search</label>
    <type>oracle.help.navigator.searchNavigator.SearchNavigator</type>
    <data>map.xml</data>
  </view>
</helpset>
