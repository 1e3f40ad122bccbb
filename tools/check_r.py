#!/usr/bin/env python3
"""Fails the build when the ids aapt assigned differ from the committed R.java files.

Usage: check_r.py <aapt -J folder> <src/main/java>
The app R.java must match name for name; the library R.java holds a subset, each value equal.
"""
import re, sys

def read(path):
    values, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static final int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)", line)
        if m:
            values[(kind, m.group(1))] = int(m.group(2), 0)
    return values

def main(gen, src):
    bad = []
    for pkg, whole in (("countemblackjackpro2", True), ("countemblackjack2_lib", False)):
        made = read(f"{gen}/com/ralnorex/{pkg}/R.java")
        kept = read(f"{src}/com/ralnorex/{pkg}/R.java")
        for key, value in kept.items():
            if made.get(key) != value:
                bad.append(f"{pkg} {key[0]}.{key[1]}: committed {value:#x}, aapt {made.get(key)}")
        if whole:
            bad += [f"{pkg} {k[0]}.{k[1]}: not in the committed R.java" for k in made if k not in kept]
    for line in bad[:50]:
        print(line)
    if bad:
        print(f"{len(bad)} resource ids differ from the committed R.java files")
        return 1
    print("resource ids match the committed R.java files")
    return 0

if __name__ == "__main__":
    sys.exit(main(sys.argv[1], sys.argv[2]))
