#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that src/main/res defines to the id
that the first commit's R files (kept in parked/) give it, so numeric ids in the code keep their
values. attr and anim are left to aapt: aapt v1 needs attr as the first type.
Run it after adding resources: python3 scripts/public-ids.py"""
import glob, os, re

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(base, 'src/main/res')
skip = {'attr', 'anim', 'styleable'}

ids = {}
for path in glob.glob(os.path.join(base, 'parked/**/R*.java'), recursive=True):
    name = os.path.basename(path)
    if not re.match(r'R(\$\w+)?\.java$', name):
        continue
    text = open(path, encoding='utf-8').read()
    if name == 'R.java':
        blocks = re.findall(r'class (\w+)\s*\{(.*?)\n\s*\}', text, re.S)
    else:
        blocks = [(name[2:-5], text)]
    for kind, body in blocks:
        for field, value in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
            ids[(kind, field)] = int(value, 0)

defined = {}
value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable'}
for path in glob.glob(os.path.join(res, '*/*.xml')) + glob.glob(os.path.join(res, '*/*.*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    if os.path.basename(path) == 'public.xml':
        continue
    text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
    if folder == 'values':
        for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
            if tag in value_tags:
                defined[(value_tags[tag], name.replace('.', '_'))] = name
        for kind, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            defined[(kind, name)] = name
        for name, kind in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
            defined[(kind, name)] = name
    else:
        name = os.path.basename(path).split('.')[0]
        defined[(folder, name)] = name
    for name in re.findall(r'@\+id/(\w+)', text):
        defined[('id', name)] = name

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Written by scripts/public-ids.py from the first commit\'s R files. -->', '<resources>']
for (kind, name), shown in sorted(defined.items()):
    if kind in skip or (kind, name) not in ids:
        continue
    if kind == 'id':
        # aapt v1 pins only ids that a values file defines, not those a layout's @+id makes.
        lines.append(f'    <item type="id" name="{shown}" />')
    lines.append(f'    <public type="{kind}" name="{shown}" id="0x{ids[(kind, name)]:08x}" />')
lines.append('</resources>')
with open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8') as out:
    out.write('\n'.join(lines) + '\n')
