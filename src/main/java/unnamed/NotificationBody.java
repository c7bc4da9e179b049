/*
 * Mutable notification payload that extends ContentMetadata with island, cover, button and effect
 * fields, and keeps a per-index table of lazily built serializers.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class NotificationBody extends ContentMetadata {
   public static final NotificationBodyCompanion Companion = new NotificationBodyCompanion();
   /**
    * One slot per serialized element, null where no special serializer is needed; only two slots
    * hold lazy serializers, built from SerializerFactory kinds 17 and 18.
    */
   public static final Lazy[] SERIALIZERS;
   public String outEffectColor;
   public Long sequence;
   public String outEffectSrc;
   public String business;
   public String notifyId;
   public CoverInfo coverInfo;
   public HighlightInfoV3 highlightInfoV3;
   public IconTextInfo iconTextInfo;
   public MultiProgressInfo multiProgressInfo;
   public AnimTextInfo animTextInfo;
   public ArrayList textButton;
   public ParamIsland paramIsland;
   public Boolean cancel;
   public Boolean isShowNotification;
   public Boolean islandFirstFloat;
   public Boolean hideDeco;
   public String orderId;

   static {
      // PUBLICATION mode lets several threads run a factory at once but publishes only the first
      // result, without locking.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      SERIALIZERS = new Lazy[]{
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

   /**
    * Leaves every field at its Java default, which is null for the boxed and reference fields
    * declared here.
    */
   public NotificationBody() {
   }

   /**
    * Used when decoding: the seen mask and the inherited values go straight to the parent. The
    * fields declared in this class are not set here and stay null until assigned.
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
      BaseInfo iconInfo,
      ChatInfo author,
      HighlightInfo stats,
      HintInfo rating,
      ProgressInfo genre,
      Cover cover,
      BgInfo links,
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
