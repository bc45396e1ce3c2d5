#!/usr/bin/env python3
# usage: sources.py <basedir> <targetdir>. Links into <targetdir>/selected the files of src/main/java that
# build/sources.txt names (the compiled set): a line is a folder (taken whole) or a file, relative to
# src/main/java; a line '-path' leaves a folder or file out again; '#' starts a comment.
import os, sys, shutil
base, tgt = sys.argv[1], sys.argv[2]
src, out = f'{base}/src/main/java', f'{tgt}/selected'
inc, exc = [], []
for line in open(f'{base}/build/sources.txt', encoding='utf-8'):
    line = line.split('#')[0].strip()
    if line: (exc if line.startswith('-') else inc).append(line.lstrip('-').strip().rstrip('/'))
def under(rel, paths): return any(rel == p or rel.startswith(p + '/') for p in paths)
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if f.endswith(('.kt', '.java')) and under(rel, inc) and not under(rel, exc):
            os.makedirs(os.path.dirname(f'{out}/{rel}'), exist_ok=True)
            os.symlink(f'{src}/{rel}', f'{out}/{rel}'); n += 1
os.makedirs(out, exist_ok=True)
print(f'sources: {n} files in the compiled set')
