#!/bin/sh
# One console session a check, after alice (op) froze bob.
pass=0 fail=0
check() {
  out=$(printf "alice join op\nbob join\nalice /freeze bob\n$2\n" | mvn -q exec:java 2>&1) job=$1; shift 2
  for text; do echo "$out" | grep -q -- "$text" || { echo "FAIL $job: $text"; fail=$((fail+1)); return; }; done
  echo "ok $job"; pass=$((pass+1))
}
check usage 'alice /freeze' 'Incorrect Usage'
check permission 'bob /freeze alice\nalice player.PlayerMoveEvent' 'MoveEvent allowed'
check freeze '' '/say alice froze' 'frozen by alice' 'cannot move' NOTE_PLING
check unfreeze 'alice /freeze bob\nbob player.PlayerMoveEvent\nbob player.PlayerMoveEvent cancelled' 'unfrozen by alice' \
  'MoveEvent allowed' 'MoveEvent cancelled'
check refused 'bob player.PlayerMoveEvent\nbob block.BlockPlaceEvent\nbob block.BlockBreakEvent\nbob player.PlayerDropItemEvent' \
  'MoveEvent cancelled' 'PlaceEvent cancelled' 'BreakEvent cancelled' 'DropItemEvent cancelled'
check damage 'bob entity.EntityDamageEvent\nalice entity.EntityDamageByEntityEvent bob' \
  'DamageEvent cancelled' 'ByEntityEvent cancelled' 'bob, you cannot fight'
check logout 'bob player.PlayerQuitEvent' '/ban bob' '\[alice\].*bob logged out'
echo "$pass passed, $fail failed"
[ $fail = 0 ]
