package unnamed;

import java.util.ArrayList;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class NotificationBody extends ContentMetadata {
   public static final NotificationBodyCompanion Companion = new NotificationBodyCompanion();
   /**
    * Indexed by element. Only indices 18 and 34 of the 36 entries need their own serializer, and
    * those are built lazily. The null entries use the default serializer.
    */
   public static final LazySerializer[] SERIALIZERS;
   public String secondText;
   public Long numericValue;
   public String thirdText;
   public String fourthText;
   public String fifthText;
   public ContentBlock contentBlock;
   public InfoPanel infoPanel;
   public DetailBlock detailBlock;
   public StyleBlock styleBlock;
   public ActionBlock actionBlock;
   public ArrayList items;
   public ExtraBlock extraBlock;
   public Boolean firstFlag;
   public Boolean secondFlag;
   public Boolean thirdFlag;
   public Boolean fourthFlag;
   public String firstText;

   static {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      SERIALIZERS = new LazySerializer[]{
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         LazyKt.lazy(mode, new SerializerFactory(17)),
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         LazyKt.lazy(mode, new SerializerFactory(18)),
         null
      };
   }

   public NotificationBody() {
   }

   /**
    * The seen mask and all values go straight to ContentMetadata. The fields declared in this
    * class keep their defaults, which are null.
    */
   public NotificationBody(
      int seen,
      String text,
      String secondaryText,
      String tertiaryText,
      Boolean flag,
      Integer number,
      Boolean secondaryFlag,
      Boolean tertiaryFlag,
      String label,
      String secondaryLabel,
      String tertiaryLabel,
      Boolean extraFlag,
      IconInfo iconInfo,
      Author author,
      Stats stats,
      Rating rating,
      Genre genre,
      Cover cover,
      Links links,
      ArrayList list
   ) {
      super(
         seen,
         text,
         secondaryText,
         tertiaryText,
         flag,
         number,
         secondaryFlag,
         tertiaryFlag,
         label,
         secondaryLabel,
         tertiaryLabel,
         extraFlag,
         iconInfo,
         author,
         stats,
         rating,
         genre,
         cover,
         links,
         list
      );
   }
}
