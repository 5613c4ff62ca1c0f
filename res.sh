# Run in target/ by the build: AAR classes to classes/, resources to app.apk (for Robolectric) and gen/R.java.
set -e
for a in aar/*.aar; do
  unzip -qo "$a" -d "${a%.aar}"
  if [ -f "${a%.aar}/classes.jar" ]; then unzip -qo "${a%.aar}/classes.jar" -d classes; fi
done
sed -i '/lStar/d' aar/core/res/values/values.xml
mkdir -p gen
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res -S aar/recyclerview/res -S aar/core/res \
  -S aar/customview-poolingcontainer/res --auto-add-overlay -J gen -F app.apk \
  --extra-packages androidx.recyclerview:androidx.core:androidx.customview.poolingcontainer \
  -I /usr/share/android-framework-res/framework-res.apk
