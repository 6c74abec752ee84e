#!/bin/bash
# Unpacks target/aars (classes into target/classes, res patched for aapt 1), runs aapt, writes R classes.
set -e
cd "$(dirname "$0")/.."
T=target X=target/aar G=target/generated-sources/r
rm -rf $X $G && mkdir -p $X/pkg $G $T/classes
S=()
for a in $T/aars/*.aar; do
  d=$X/$(basename $a .aar)
  unzip -qo $a classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml -d $d 2>/dev/null || true
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  if [ -d $d/res ]; then
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g;
      s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    S+=(-S $d/res)
  fi
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -s $d/R.txt ] && cat $d/R.txt >> $X/pkg/$p
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $G --output-text-symbols $T -F $T/resources.ap_
# Each library's R: its own names with the app's values
for f in $X/pkg/*; do
  p=$(basename $f); mkdir -p $G/${p//.//}
  awk 'NR==FNR { v[$2" "$3] = $0; next } (k = $2" "$3) in v && !s[k]++ { print v[k] }' $T/R.txt $f | sort -s -k2,2 |
  awk -v p=$p 'BEGIN { print "package " p ";\npublic final class R {" }
    $2 != t { if (t) print "}"; t = $2; print "public static final class " t " {" }
    { d = $1; n = $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); print "public static final " d " " n " = " $0 ";" }
    END { if (t) print "}"; print "}" }' > $G/${p//.//}/R.java
done
