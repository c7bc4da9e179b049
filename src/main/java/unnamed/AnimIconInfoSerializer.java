/*
 * Converts an animated icon record to and from kotlinx.serialization encoders by element index. A
 * fixed descriptor lists 27 optional fields, and childSerializers gives each index its value
 * serializer. deserialize walks the indices the decoder reports and records which ones arrived in
 * a bit mask; serialize writes fields back under the same indices. The first 19 fields go through
 * the record's constructor together with the mask, while the last eight are set on the built
 * object afterwards. On output those same eight are written here and the earlier ones go to a
 * shared write helper, so descriptor order, serializer order and the switch cases must all stay
 * aligned.
 */
package unnamed;

public final class AnimIconInfoSerializer implements GeneratedSerializer {
   /**
    * Stateless singleton; the descriptor built in the static block passes it as the owning
    * serializer.
    */
   public static final AnimIconInfoSerializer INSTANCE = new AnimIconInfoSerializer();
   /**
    * Assigned once in the static initializer and shared by every encode and decode call.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The last argument is the element count, which must equal the number of addElement calls
      // below (27) and the length of the childSerializers array.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sampledev.hyper.notification.focus.model.AnimIconInfo", INSTANCE, 27);
      // Element indices follow call order starting at 0, so title is index 0; the true flag marks
      // each element optional, so input may omit it.
      serialDescriptor.addElement("title", true);
      serialDescriptor.addElement("colorTitle", true);
      serialDescriptor.addElement("colorTitleDark", true);
      serialDescriptor.addElement("subTitle", true);
      serialDescriptor.addElement("colorSubTitle", true);
      serialDescriptor.addElement("colorSubTitleDark", true);
      serialDescriptor.addElement("extraTitle", true);
      serialDescriptor.addElement("colorExtraTitle", true);
      serialDescriptor.addElement("colorExtraTitleDark", true);
      serialDescriptor.addElement("specialTitle", true);
      serialDescriptor.addElement("colorSpecialTitle", true);
      serialDescriptor.addElement("colorSpecialTitleDark", true);
      serialDescriptor.addElement("colorSpecialBg", true);
      serialDescriptor.addElement("content", true);
      serialDescriptor.addElement("colorContent", true);
      serialDescriptor.addElement("colorContentDark", true);
      serialDescriptor.addElement("subContent", true);
      serialDescriptor.addElement("colorSubContent", true);
      serialDescriptor.addElement("colorSubContentDark", true);
      // From index 19 onward are the fields that deserialize assigns after construction and that
      // serialize writes itself.
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("number", true);
      serialDescriptor.addElement("src", true);
      serialDescriptor.addElement("srcDark", true);
      serialDescriptor.addElement("effectSrc", true);
      serialDescriptor.addElement("effectColor", true);
      serialDescriptor.addElement("autoplay", true);
      serialDescriptor.addElement("loop", true);
      descriptor = serialDescriptor;
   }

   /**
    * Returns one serializer per descriptor index, in the same order: indices 19 and 20 use Int, 25
    * and 26 use Boolean, and every other index uses String. Each is wrapped as nullable so an
    * explicit null is accepted.
    */
   @Override
   public final KSerializer[] childSerializers() {
      // One String serializer instance is reused for every text slot.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(IntSerializer.INSTANCE),
         NullableSerializer.nullable(IntSerializer.INSTANCE),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(stringSerializer),
         NullableSerializer.nullable(BooleanSerializer.INSTANCE),
         NullableSerializer.nullable(BooleanSerializer.INSTANCE)
      };
   }

   /**
    * Reads elements in whatever order the decoder reports them and sets bit i of seen when element
    * i is decoded. A repeated element overwrites the earlier value, because the previous value is
    * passed back into each decode call.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AnimIconInfoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String title = null;
      String colorTitle = null;
      String colorTitleDark = null;
      String subTitle = null;
      String colorSubTitle = null;
      String colorSubTitleDark = null;
      String extraTitle = null;
      String colorExtraTitle = null;
      String colorExtraTitleDark = null;
      String specialTitle = null;
      String colorSpecialTitle = null;
      String colorSpecialTitleDark = null;
      String colorSpecialBg = null;
      String content = null;
      String colorContent = null;
      String colorContentDark = null;
      String subContent = null;
      String colorSubContent = null;
      String colorSubContentDark = null;
      Integer type = null;
      Integer number = null;
      String src = null;
      String srcDark = null;
      String effectSrc = null;
      String effectColor = null;
      Boolean autoplay = null;
      Boolean loop = null;
      // Bit mask of decoded elements: element i sets 1 << i, e.g. element 20 sets 1048576, so a
      // mask of 1048577 means only title and number were present. All 27 elements fit in the low
      // bits of an int.
      int seen = 0;
      boolean reading = true;

      while (reading) {
         // The decoder chooses the index; -1 is the end-of-structure marker and ends the loop.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               title = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
               seen |= 1;
               break;
            case 1:
               colorTitle = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, colorTitle);
               seen |= 2;
               break;
            case 2:
               colorTitleDark = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, colorTitleDark);
               seen |= 4;
               break;
            case 3:
               subTitle = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subTitle);
               seen |= 8;
               break;
            case 4:
               colorSubTitle = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, colorSubTitle);
               seen |= 16;
               break;
            case 5:
               colorSubTitleDark = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, colorSubTitleDark);
               seen |= 32;
               break;
            case 6:
               extraTitle = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, extraTitle);
               seen |= 64;
               break;
            case 7:
               colorExtraTitle = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, colorExtraTitle);
               seen |= 128;
               break;
            case 8:
               colorExtraTitleDark = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, colorExtraTitleDark);
               seen |= 256;
               break;
            case 9:
               specialTitle = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, specialTitle);
               seen |= 512;
               break;
            case 10:
               colorSpecialTitle = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, colorSpecialTitle);
               seen |= 1024;
               break;
            case 11:
               colorSpecialTitleDark = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, colorSpecialTitleDark);
               seen |= 2048;
               break;
            case 12:
               colorSpecialBg = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, colorSpecialBg);
               seen |= 4096;
               break;
            case 13:
               content = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, content);
               seen |= 8192;
               break;
            case 14:
               colorContent = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, colorContent);
               seen |= 16384;
               break;
            case 15:
               colorContentDark = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, colorContentDark);
               seen |= 32768;
               break;
            case 16:
               subContent = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, subContent);
               seen |= 65536;
               break;
            case 17:
               colorSubContent = (String) input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, colorSubContent);
               seen |= 131072;
               break;
            case 18:
               colorSubContentDark = (String) input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, colorSubContentDark);
               seen |= 262144;
               break;
            case 19:
               // type and number decode as nullable Int, so an explicit null still sets the bit
               // but leaves the field null.
               type = (Integer) input.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, type);
               seen |= 524288;
               break;
            case 20:
               number = (Integer) input.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, number);
               seen |= 1048576;
               break;
            case 21:
               src = (String) input.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, src);
               seen |= 2097152;
               break;
            case 22:
               srcDark = (String) input.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, srcDark);
               seen |= 4194304;
               break;
            case 23:
               effectSrc = (String) input.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, effectSrc);
               seen |= 8388608;
               break;
            case 24:
               effectColor = (String) input.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, effectColor);
               seen |= 16777216;
               break;
            case 25:
               // These casts must match the serializers listed in childSerializers for the same
               // index, or decoding fails with a ClassCastException.
               autoplay = (Boolean) input.decodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, autoplay);
               seen |= 33554432;
               break;
            case 26:
               loop = (Boolean) input.decodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, loop);
               seen |= 67108864;
               break;
            // Any index outside 0 to 26 goes to throwUnknownField, and no object is built for that
            // input.
            default:
               EasingCurve.throwUnknownField(index);
               return null;
         }
      }

      // Closes the structure after the end marker has been read and before the object is built.
      input.endStructure(descriptor);
      // The mask travels with the first 19 values, so the constructor receives both those values
      // and which of them were present; elements 19 to 26 are assigned below instead.
      AnimIconInfo info = new AnimIconInfo(
         seen,
         title,
         colorTitle,
         colorTitleDark,
         subTitle,
         colorSubTitle,
         colorSubTitleDark,
         extraTitle,
         colorExtraTitle,
         colorExtraTitleDark,
         specialTitle,
         colorSpecialTitle,
         colorSpecialTitleDark,
         colorSpecialBg,
         content,
         colorContent,
         colorContentDark,
         subContent,
         colorSubContent,
         colorSubContentDark
      );
      // Each later field takes the decoded local only when its bit is set; otherwise it is forced
      // to null, replacing anything the constructor may have set. For example, a mask without bit
      // 19 (524288) leaves type null.
      if ((seen & 524288) == 0) {
         info.type = null;
      } else {
         info.type = type;
      }

      if ((seen & 1048576) == 0) {
         info.number = null;
      } else {
         info.number = number;
      }

      if ((seen & 2097152) == 0) {
         info.src = null;
      } else {
         info.src = src;
      }

      if ((seen & 4194304) == 0) {
         info.srcDark = null;
      } else {
         info.srcDark = srcDark;
      }

      if ((seen & 8388608) == 0) {
         info.effectSrc = null;
      } else {
         info.effectSrc = effectSrc;
      }

      if ((seen & 16777216) == 0) {
         info.effectColor = null;
      } else {
         info.effectColor = effectColor;
      }

      if ((seen & 33554432) == 0) {
         info.autoplay = null;
      } else {
         info.autoplay = autoplay;
      }

      if ((seen & 67108864) == 0) {
         info.loop = null;
      } else {
         info.loop = loop;
      }

      return info;
   }

   /**
    * Returns the shared descriptor, so encoding and decoding use identical indices.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Casts the value to AnimIconInfo, so any other type fails with a ClassCastException.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      AnimIconInfo info = (AnimIconInfo) value;
      // Most later fields are read into locals before the structure is opened; type and src are
      // read directly from the object at write time.
      Boolean loop = info.loop;
      Boolean autoplay = info.autoplay;
      String effectColor = info.effectColor;
      String effectSrc = info.effectSrc;
      String srcDark = info.srcDark;
      Integer number = info.number;
      SerialDescriptor descriptor = AnimIconInfoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Only elements 19 to 26 are written below, and the earlier ones are left to
      // writeSelf. Both use the same descriptor, so the indices must agree.
      TextInfoBase.writeSelf(info, output, descriptor);
      // Each field is written when output.p() returns true or the value is non-null, so with a
      // false result null fields are left out of the output entirely.
      if (output.p() || info.type != null) {
         output.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, info.type);
      }

      if (output.p() || number != null) {
         output.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, number);
      }

      if (output.p() || info.src != null) {
         output.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, info.src);
      }

      if (output.p() || srcDark != null) {
         output.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, srcDark);
      }

      if (output.p() || effectSrc != null) {
         output.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, effectSrc);
      }

      if (output.p() || effectColor != null) {
         output.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, effectColor);
      }

      if (output.p() || autoplay != null) {
         output.encodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, autoplay);
      }

      if (output.p() || loop != null) {
         output.encodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, loop);
      }

      output.e();
   }

   /**
    * The serialized type has no type parameters, so an empty array is returned.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }
}
