"""Renumbers resource types in an apk that aapt wrote (used by prepare.py).

Debian's aapt insists that attr is the package's first type (0x7f01....), while the first commit's
R classes number anim 0x01 and attr 0x04, as aapt2 does. prepare.py therefore pins the two swapped,
and swap_types() turns every 0x7f01 id into 0x7f04 and back in resources.arsc, in each compiled
XML file and in aapt's R.java files, so that the apk and the R classes agree.
"""
import re, struct, zipfile

PACKAGE = 0x7f
SWAP = {0x01: 0x04, 0x04: 0x01}
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def remap_id(value):
    if (value >> 24) == PACKAGE and ((value >> 16) & 0xff) in SWAP:
        return (value & 0xff00ffff) | (SWAP[(value >> 16) & 0xff] << 16)
    return value


def _patch_u32(buf, off):
    (v,) = struct.unpack_from("<I", buf, off)
    nv = remap_id(v)
    if nv != v:
        struct.pack_into("<I", buf, off, nv)


def _patch_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in REF_TYPES:
        _patch_u32(buf, off + 4)


def _strings(buf, off):
    """(start offset of each string's characters, utf8?) of a string pool chunk at off."""
    header_size, = struct.unpack_from("<H", buf, off + 2)
    count, _, flags, strings_start, _ = struct.unpack_from("<IIIII", buf, off + 8)
    utf8 = bool(flags & 0x100)
    offsets = struct.unpack_from("<%dI" % count, buf, off + header_size)
    out = []
    for o in offsets:
        p = off + strings_start + o
        if utf8:
            n = buf[p]
            p += 2 if n & 0x80 else 1
            n = buf[p]
            if n & 0x80:
                n = ((n & 0x7f) << 8) | buf[p + 1]
                p += 2
            else:
                p += 1
            out.append((p, n, 1))
        else:
            n, = struct.unpack_from("<H", buf, p)
            p += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from("<H", buf, p)[0]
                p += 2
            out.append((p, n, 2))
    return out


def _swap_type_names(buf, pool):
    strings = _strings(buf, pool)
    a, b = strings[0x01 - 1], strings[0x04 - 1]
    if a[1] != b[1]:
        raise SystemExit("type names of unequal length cannot trade places")
    la, lb = a[1] * a[2], b[1] * b[2]
    sa, sb = bytes(buf[a[0]:a[0] + la]), bytes(buf[b[0]:b[0] + lb])
    buf[a[0]:a[0] + la], buf[b[0]:b[0] + lb] = sb, sa


def patch_arsc(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    off = header_size
    while off < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200:
            _patch_package(buf, off, hsize, size)
        off += size
    return bytes(buf)


def _patch_package(buf, start, hsize, size):
    pkg_id, = struct.unpack_from("<I", buf, start + 8)
    if pkg_id != PACKAGE:
        return
    type_strings, = struct.unpack_from("<I", buf, start + 8 + 4 + 256)
    _swap_type_names(buf, start + type_strings)
    off = start + hsize
    end = start + size
    while off < end:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
        if ctype in (0x0201, 0x0202):
            tid = buf[off + 8]
            if tid in SWAP:
                buf[off + 8] = SWAP[tid]
        if ctype == 0x0201:
            _patch_type(buf, off, chsize, csize)
        off += csize


def _patch_type(buf, off, hsize, size):
    entry_count, entries_start = struct.unpack_from("<II", buf, off + 12)
    offsets = struct.unpack_from("<%dI" % entry_count, buf, off + hsize)
    for eo in offsets:
        if eo == 0xffffffff:
            continue
        e = off + entries_start + eo
        esize, flags = struct.unpack_from("<HH", buf, e)
        if flags & 0x0001:
            _patch_u32(buf, e + 8)  # parent
            count, = struct.unpack_from("<I", buf, e + 12)
            m = e + esize
            for _ in range(count):
                _patch_u32(buf, m)
                _patch_value(buf, m + 4)
                m += 12
        else:
            _patch_value(buf, e + esize)


def patch_xml(data):
    buf = bytearray(data)
    ctype, hsize, size = struct.unpack_from("<HHI", buf, 0)
    if ctype != 0x0003:
        return data
    off = hsize
    while off < len(buf):
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
        if csize == 0:
            break
        if ctype == 0x0180:
            for p in range(off + chsize, off + csize, 4):
                _patch_u32(buf, p)
        elif ctype == 0x0102:
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                _patch_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:
            _patch_value(buf, off + chsize + 4)
        off += csize
    return bytes(buf)


def swap_apk(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info.filename)) for info in z.infolist()]
    with zipfile.ZipFile(path, "w") as out:
        for info, data in entries:
            if info.filename == "resources.arsc":
                data = patch_arsc(data)
                info.compress_type = zipfile.ZIP_STORED
            elif info.filename.endswith(".xml"):
                data = patch_xml(data)
            out.writestr(info, data)


def swap_r_java(text):
    return re.sub(r"0x7f(0[14])([0-9a-fA-F]{4})",
                  lambda m: "0x7f%02x%s" % (SWAP[int(m.group(1), 16)], m.group(2)), text)
