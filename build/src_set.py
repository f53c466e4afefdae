#!/usr/bin/env python3
"""Builds target/src-main: a tree of links to the sources that are compiled (src/main/java and
stubs/java), less the first-commit files listed in build/excluded.txt (they don't compile yet;
the README says why). kotlinc and javac both read this tree."""
import os, shutil, sys

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
OUT = os.path.join(BASE, 'target', 'src-main')
ROOTS = ['src/main/java', 'stubs/java']

excluded = set()
with open(os.path.join(BASE, 'build', 'excluded.txt'), encoding='utf-8') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)

shutil.rmtree(OUT, ignore_errors=True)
n = 0
for root in ROOTS:
    top = os.path.join(BASE, root)
    for d, _, files in os.walk(top):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            src = os.path.join(d, name)
            rel = os.path.relpath(src, BASE)
            if rel in excluded:
                continue
            dst = os.path.join(OUT, os.path.relpath(src, top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)
            n += 1
print('src_set.py: %d source files, %d excluded' % (n, len(excluded)))
