#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs' classes, builds the database from its SQL,
# and has Debian's aapt make R.java and the resources apk that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
rm -rf assets && mkdir -p assets/databases classes test-classes generated-sources/r
res=(-S ../src/main/res) pkgs=()
for aar in aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
	case $dir in aar/androidx.test.*) out=test-classes ;; *) out=classes ;; esac
	[ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $out
	if [ -d "$dir/res" ]; then
		res+=(-S "$dir/res")
		pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
	fi
done
cp -r ../src/main/assets/. assets/
sqlite3 assets/databases/boitinhyeu.db < ../src/main/sql/boitinhyeu.sql
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
	-J generated-sources/r -F resources.ap_ -A assets
