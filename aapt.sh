#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes, and links
# their resources with the app's by Debian's aapt: the R classes, and target/resources.ap_ for Robolectric.
set -e
cd target
for a in aar/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
# aapt v1 knows neither <id/>, formats on android: attrs in styleables, nor "@id/x" before "@+id/x".
find aar/*/res -name '*.xml' | xargs sed -i -E 's/<id name=/<item type="id" name=/g
  s/(<attr name="android:[^"]*") format="[^"]*"/\1/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g
  s/"@id\//"@+id\//g'
pkgs=$(for r in aar/*/R.txt; do [ -s $r ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' ${r%R.txt}AndroidManifest.xml; done | paste -sd:)
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(for d in aar/*/res; do echo -S $d; done) -A ../src/main/assets -J r --extra-packages $pkgs \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
javac -nowarn -d classes $(find r -name R.java)
