/*
 * Reads one entry, chosen by index, of a FlatBuffers-style metadata list held in table.root.
 * accessTable positions a per-thread cursor on that entry's table and vtable. codepointAt and
 * toString then read fields through that cursor: an int id, and a vector of ints. Since the cursor
 * is shared per thread, every accessTable call on a thread repositions the object an earlier call
 * returned.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable
{
  public TypefaceGlyphs table;
  public volatile int cachedHash;
  public int index;

  public static final ThreadLocal bufferCache = new ThreadLocal();

  public final int codepointAt(int charIndex)
  {
    FocusTemplateV3Stub cls = this.accessTable();
    // A zero field offset means the vector is absent and yields 0. Otherwise the vector start is
    // found by following the stored relative offset, and elements begin after its 4-byte length
    // word. charIndex 2 reads the int 12 bytes past the vector start.
    int o = cls.getShortAt(16);
    if (o != 0)
      return ((ByteBuffer)cls.buffer).getInt(((ByteBuffer)cls.buffer).getInt(o + cls.position) + o + cls.position + 4 + charIndex * 4);
    return 0;
  }

  // Points a per-thread cursor at this entry of the metadata list.
  public final FocusTemplateV3Stub accessTable()
  {
    // One cursor per thread, created lazily, so concurrent threads reading tables do not overwrite
    // each other's position.
    ThreadLocal cache = bufferCache;
    FocusTemplateV3Stub vc = (FocusTemplateV3Stub)cache.get();
    if (vc == null)
    {
      vc = new FocusTemplateV3Stub();
      cache.set(vc);
    }
    FlatBufferTable cls = (MetadataList)this.table.root;
    int slot = this.index;
    int o = cls.getShortAt(6);
    if (o != 0)
    {
      int o1 = o + cls.position;
      int entryOffset = ((ByteBuffer)cls.buffer).getInt(o1) + o1 + 4 + slot * 4;
      int entry = ((ByteBuffer)cls.buffer).getInt(entryOffset) + entryOffset;
      ByteBuffer buffer = (ByteBuffer)cls.buffer;
      vc.buffer = buffer;
      if (buffer != null)
      {
        vc.position = entry;
        // The vtable sits at the entry position minus the signed int stored there, and its first
        // short is read as the vtable size.
        int vtable = vc.vtableOffset = entry - buffer.getInt(entry);
        vc.vtableSize = ((ByteBuffer)vc.buffer).getShort(vtable);
        return vc;
      }
      // With no backing buffer, the cursor is zeroed rather than left pointing at a previous
      // entry.
      vc.position = 0;
      vc.vtableOffset = 0;
      vc.vtableSize = 0;
    }
    return vc;
  }

  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(super.toString());
    sb.append(", id:");
    FocusTemplateV3Stub cls = this.accessTable();
    int o = cls.getShortAt(4);
    sb.append(Integer.toHexString(o != 0 ? ((ByteBuffer)cls.buffer).getInt(o + cls.position) : 0));
    sb.append(", codepoints:");
    FocusTemplateV3Stub cls2 = this.accessTable();
    int o3 = cls2.getShortAt(16);
    // The element count is the vector's length word, or 0 when field 16 is absent, so toString
    // prints no codepoints for an empty or missing vector.
    int count;
    if (o3 != 0)
    {
      int vectorOffset = o3 + cls2.position;
      int vectorStart = ((ByteBuffer)cls2.buffer).getInt(vectorOffset) + vectorOffset;
      count = ((ByteBuffer)cls2.buffer).getInt(vectorStart);
    }
    else
    {
      count = 0;
    }
    int i = 0;

    while (true) {
      int size = count;
      if (i >= size) {
        break;
      }
      sb.append(Integer.toHexString(this.codepointAt(i)));
      sb.append(" ");
      ++i;
    }
    return sb.toString();
  }
}
