mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath
passed=0 failed=0
mkdir -p config
run() {
    echo "$1" > config/quaronor.json
    echo "$2" | java -cp target/classes:$(cat target/classpath) net.minecraft.class_310
}
check() {
    [ "$2" = "$3" ] && passed=$((passed + 1)) || { failed=$((failed + 1)); echo "failed: $1"; }
}
check '19 1 o 20 o o 1' "$(run '{"fluctuationLevel": 0, "baseFps": 60}' '19 1 o 20 o o 1'; grep -o '"enabled":false' config/*)" 'draw: FPS: 100 at 5,5
draw: FPS: 60 at 5,5
message: Fake FPS: §cOFF
message: Fake FPS: §aON
message: Fake FPS: §cOFF
"enabled":false'
check 'p 1' "$(run {} 'p 1')" 'screen: class_437[title=QuaroNorConfig, parent=null]
draw: FPS: 100 at 5,5'
check 20 "$(run '{"fluctuationLevel": 0, "baseFps": 300}' 20; run '{"baseFps": 30, "displayPosition": "BOTTOM_RIGHT"}' 20
run '{"fluctuationLevel": 5}' "$(yes 20 | head -20)" | grep -cE 'FPS: ([4-9][0-9]|100) at')" 'draw: FPS: 300 at 5,5
draw: FPS: 40 at 380,226
20'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
