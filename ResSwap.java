import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * java ResSwap.java APK A B : swaps resource type ids 0x7fA <-> 0x7fB (hex bytes) in place, in resources.arsc
 * and in every compiled XML of the APK. Needed because aapt v1 insists that type 0x01 is "attr"
 * ("First type is not attr!") while aapt2-built R.java files have attr at another type id.
 * Only same-size, in-place edits: type-spec/type chunk ids, the package's type-name pool, and every
 * reference/attribute value, bag key/parent and XML resource-map entry that points into those two types.
 */
public class ResSwap {
  static int a, b;

  public static void main(String[] args) throws IOException {
    // a and b hold the package byte plus type byte and are compared with the top 16 bits of an id.
    // For example, arguments "1" and "3" give 0x7f01 and 0x7f03.
    a = 0x7f00 | Integer.parseInt(args[1], 16); b = 0x7f00 | Integer.parseInt(args[2], 16);
    Path apk = Paths.get(args[0]), tmp = Paths.get(args[0] + ".tmp");
    // Every entry is rewritten into a temporary archive. The APK is replaced only after all
    // entries are written and both archives are closed.
    try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : java.util.Collections.list(in.entries())) {
        byte[] d = in.getInputStream(e).readAllBytes();
        ByteBuffer bb = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) table(bb);
        else if (e.getName().endsWith(".xml") && d.length > 8 && bb.getShort(0) == 0x0003) xml(bb, 0, d.length);
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        // ZipOutputStream needs size, compressed size and CRC up front for STORED entries. It
        // works these out itself only for DEFLATED ones.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(d);
          n.setSize(d.length); n.setCompressedSize(d.length); n.setCrc(crc.getValue());
        }
        out.putNextEntry(n); out.write(d); out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void id(ByteBuffer bb, int pos) {
    // Only the type byte changes and the entry index is kept. With a=0x7f01 and b=0x7f03,
    // 0x7f010005 becomes 0x7f030005 and the reverse.
    int v = bb.getInt(pos), t = v >>> 16;
    if (t == a) bb.putInt(pos, (b << 16) | (v & 0xffff));
    else if (t == b) bb.putInt(pos, (a << 16) | (v & 0xffff));
  }

  static void value(ByteBuffer bb, int pos) { // Res_value: size u16, res0 u8, dataType u8, data u32
    int type = bb.get(pos + 3) & 0xff;
    // Data types 1, 2, 7 and 8 are reference, attribute, dynamic reference and dynamic attribute.
    // Strings, colours and other data are left as they are.
    if (type == 1 || type == 2 || type == 7 || type == 8) id(bb, pos + 4);
  }

  static void table(ByteBuffer bb) {
    int pos = bb.getShort(2) & 0xffff, end = bb.getInt(4);
    while (pos < end) { // global string pool, packages
      // Only package id 0x7f is patched. Chunks of other packages are stepped over by their size.
      if (bb.getShort(pos) == 0x0200 && (bb.getInt(pos + 8) & 0xff) == 0x7f) pkg(bb, pos);
      pos += bb.getInt(pos + 4);
    }
  }

  static void pkg(ByteBuffer bb, int start) {
    // The type-name pool is indexed from 0 while type ids start at 1, so type 0x03 is string 2.
    int ta = (a & 0xff) - 1, tb = (b & 0xff) - 1; // indices in the type-name pool
    int pool = start + bb.getInt(start + 8 + 4 + 256);  // ResTable_package.typeStrings
    int offs = pool + (bb.getShort(pool + 2) & 0xffff);
    // Swapping the two string offsets swaps the names without moving any string bytes, so the
    // chunk keeps its size.
    int oa = bb.getInt(offs + 4 * ta); bb.putInt(offs + 4 * ta, bb.getInt(offs + 4 * tb)); bb.putInt(offs + 4 * tb, oa);
    int pos = start + (bb.getShort(start + 2) & 0xffff), end = start + bb.getInt(start + 4);
    while (pos < end) {
      int type = bb.getShort(pos) & 0xffff, hdr = bb.getShort(pos + 2) & 0xffff, size = bb.getInt(pos + 4);
      if (type == 0x0202 || type == 0x0201) { // typeSpec / type: id is the byte at +8
        int tid = 0x7f00 | (bb.get(pos + 8) & 0xff);
        if (tid == a) bb.put(pos + 8, (byte) b); else if (tid == b) bb.put(pos + 8, (byte) a);
      }
      if (type == 0x0201) {
        int count = bb.getInt(pos + 12), entries = pos + bb.getInt(pos + 16);
        boolean sparse = (bb.get(pos + 9) & 1) != 0;
        for (int i = 0; i < count; i++) {
          // A sparse table holds u16 entry index plus u16 offset in 4-byte units, so offset 5
          // means byte 20. In a dense table -1 marks an absent entry.
          int off = sparse ? (bb.getShort(pos + hdr + 4 * i + 2) & 0xffff) * 4 : bb.getInt(pos + hdr + 4 * i);
          if (off == -1) continue;
          int e = entries + off, flags = bb.getShort(e + 2) & 0xffff;
          // Flag bit 1 marks a bag entry. A simple entry has an 8-byte header followed by one
          // Res_value.
          if ((flags & 1) == 0) { value(bb, e + 8); continue; }       // simple entry
          id(bb, e + 8);                                                // bag parent
          // Map items start after the entry's own header size. Each is 12 bytes: a u32 name id and
          // an 8-byte Res_value.
          int n = bb.getInt(e + 12), m = e + (bb.getShort(e) & 0xffff);
          for (int j = 0; j < n; j++, m += 12) { id(bb, m); value(bb, m + 4); } // ResTable_map: name + value
        }
      }
      pos += size;
    }
  }

  static void xml(ByteBuffer bb, int start, int len) {
    int pos = start + (bb.getShort(start + 2) & 0xffff), end = start + len;
    while (pos < end) {
      int type = bb.getShort(pos) & 0xffff, hdr = bb.getShort(pos + 2) & 0xffff, size = bb.getInt(pos + 4);
      // The resource map is a flat array of u32 attribute ids, one per string index.
      if (type == 0x0180) for (int p = pos + hdr; p < pos + size; p += 4) id(bb, p); // resource map
      if (type == 0x0102) { // start element: attrExt after the 16-byte node header
        int ext = pos + hdr, aStart = bb.getShort(ext + 8) & 0xffff, aSize = bb.getShort(ext + 10) & 0xffff;
        int n = bb.getShort(ext + 12) & 0xffff;
        // Each attribute holds namespace, name and raw value as three u32 fields, so its typed
        // Res_value starts at +12. aSize is used as the stride, not a fixed 20.
        for (int i = 0; i < n; i++) value(bb, ext + aStart + i * aSize + 12);
      }
      // CDATA holds a u32 string index, then its Res_value.
      if (type == 0x0104) value(bb, pos + hdr + 4); // CDATA typed value
      pos += size;
    }
  }
}
