#!/usr/bin/env python3
"""Lays out the sources the build compiles: every file under src/main/java except those on the
README's left-out list, as symbolic links under target/src-build (the pom's sourceDirectory; or the folder given).

The list is the fenced block after the line '<!-- left-out:begin -->' in README.md. Each line is
a pattern relative to src/main/java, then '#' and the reason: 'dir/' leaves out a folder, a path
leaves out one file, and '*' matches within one path segment ('**' across segments)."""
import os, re, shutil, sys

ROOT = os.path.dirname(os.path.abspath(__file__)) + "/.."
SRC = os.path.join(ROOT, "src/main/java")
OUT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target/src-build")


def patterns():
    text = open(os.path.join(ROOT, "README.md"), encoding="utf-8").read()
    block = re.search(r"<!-- left-out:begin -->\s*```[^\n]*\n(.*?)```", text, re.S)
    if not block:
        sys.exit("README.md: no left-out block")
    lines = block.group(1).splitlines()
    local = os.path.join(ROOT, "left-out.local")  # untracked, for work in progress; CI has none
    if os.path.exists(local):
        lines += open(local, encoding="utf-8").read().splitlines()
    out = []
    for line in lines:
        pat = line.split("#")[0].strip()
        if not pat:
            continue
        rx = re.escape(pat).replace(r"\*\*", ".*").replace(r"\*", "[^/]*")
        out.append(re.compile(rx + (".*" if pat.endswith("/") else "") + "$"))
    return out


def main():
    pats = patterns()
    shutil.rmtree(OUT, ignore_errors=True)
    kept = left = 0
    for d, _, files in os.walk(SRC):
        for f in files:
            full = os.path.join(d, f)
            rel = os.path.relpath(full, SRC)
            if any(p.match(rel) for p in pats):
                left += 1
                continue
            kept += 1
            dst = os.path.join(OUT, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(full), dst)
    print(f"sources: {kept} files compiled, {left} left out")


if __name__ == "__main__":
    main()
