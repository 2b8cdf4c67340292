#!/bin/bash
# Commits the snapshot that snapshot-verify.sh verified and points the main tree's HEAD and index at
# it; the working tree (the helpers' edits since) is left as it is.
set -e
MAIN=$(cd "$(dirname "$0")/../.." && pwd)
cd /tmp/snap
git add -A
git commit -qm "$1"
c=$(git rev-parse HEAD)
cd "$MAIN"
git fetch -q /tmp/snap "$c"
git reset -q --mixed "$c"
git log --oneline | head -3
