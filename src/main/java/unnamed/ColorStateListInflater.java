/*
 * Builds a ColorStateList from a selector XML resource. inflate skips to the first element and
 * passes it to parseSelector. parseSelector reads each item directly under the selector and
 * resolves its color, recursing into inflate when the color points to another selector file. It
 * then applies an optional alpha multiplier and an optional L* tone, and records the item's state
 * set. Colors and state specs collect in growable arrays that are copied to exact-size arrays at
 * the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
   /**
    * Keeps one reusable TypedValue per thread, created lazily in parseSelector, so resolving an
    * item's color resource does not allocate each time.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal();

   public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
      AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;

      // Skips the prolog, comments and text until the first element or the end of the document.
      while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
         // Empty loop
      }

      // Reached only when the document ends before any element, for example an empty file.
      if (type != XmlPullParser.START_TAG) {
         throw new XmlPullParserException("No start tag found");
      }

      return parseSelector(resources, parser, attrs, theme);
   }

   public static ColorStateList parseSelector(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      String name = parser.getName();
      // The root must be a selector tag. Any other name is rejected, and the message gives the
      // parser's position.
      if (!name.equals("selector")) {
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      }

      // Items must sit exactly one level below the selector. Elements nested deeper are passed
      // over.
      int innerDepth = parser.getDepth() + 1;
      // Both arrays start with room for 20 items and grow when an item needs index 20 or more.
      int[][] stateSpecs = new int[20][];
      int[] colors = new int[20];
      // Despite its name, this counts the items stored so far, which is also the next free index
      // in colors and stateSpecs.
      int viewBackgroundColor = 0;

      while (true) {
         int type = parser.next();

         int outerDepth;
         // Ends at the end of the document or at an end tag above item depth, which is the
         // selector's own closing tag.
         if (type == XmlPullParser.END_DOCUMENT || (outerDepth = parser.getDepth()) < innerDepth && type == XmlPullParser.END_TAG) {
            break;
         }

         // Only start tags named item at item depth are handled. Text, end tags and other tags are
         // ignored.
         if (type == XmlPullParser.START_TAG && outerDepth <= innerDepth && parser.getName().equals("item")) {
            int color;
            TypedArray a;
            // Without a theme, theme attribute references in the item cannot be resolved, so plain
            // obtainAttributes is used.
            if (theme == null) {
               a = resources.obtainAttributes(attrs, f02.a);
            } else {
               a = theme.obtainStyledAttributes(attrs, f02.a, 0, 0);
            }

            // Index 0 of the attribute array holds the color. A resource id there can point to a
            // literal color or to another selector file.
            int resourceId = a.getResourceId(0, -1);
            if (resourceId != -1) {
               ThreadLocal<TypedValue> tlv = ColorStateListInflater.typedValueCache;
               TypedValue value = tlv.get();
               if (value == null) {
                  value = new TypedValue();
                  tlv.set(value);
               }


               resources.getValue(resourceId, value, true);
               // TypedValue types 28 to 31 are the platform's color-int range
               // (TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT), so a literal color is read
               // directly.
               if (value.type >= 28 && value.type <= 31) {
                  color = a.getColor(0, 0xFFFF00FF);
               } else {
                  XmlResourceParser nested = null;
                  try {
                     nested = resources.getXml(resourceId);
                     // Any other resource is parsed as a nested selector and its default color is
                     // used. If that parse fails for any reason, the attribute is read as a plain
                     // color instead.
                     color = inflate(resources, nested, theme).getDefaultColor();
                  } catch (Exception ex) {
                     color = a.getColor(0, 0xFFFF00FF);
                  } finally {
                     // Runs on every path, so the nested parser is closed even after a failed
                     // parse.
                     if (nested != null) {
                        nested.close();
                     }
                  }
               }
            } else {
               // 0xFFFF00FF is the color used when the attribute has no value: opaque, full red
               // and blue, no green.
               color = a.getColor(0, 0xFFFF00FF);
            }

            float alphaMod = 1.0f;
            float toneMod;
            // Alpha comes from index 1, else index 3, and defaults to 1. The tone comes from index
            // 2, else index 4, and defaults to -1, which turns the tone step off.
            if (a.hasValue(1)) {
               alphaMod = a.getFloat(1, 1.0f);
            } else if (a.hasValue(3)) {
               alphaMod = a.getFloat(3, 1.0f);
            }

            if (a.hasValue(2)) {
               toneMod = a.getFloat(2, -1.0f);
            } else {
               toneMod = a.getFloat(4, -1.0f);
            }
            a.recycle();

            int j = 0;
            // Every attribute except color, alpha and the two app ids listed becomes a state
            // entry. A true value adds the attribute id and a false value adds its negation.
            int N = attrs.getAttributeCount();
            int[] stateSpec = new int[N];

            for (int i = 0; i < N; i++) {
               int stateResId = attrs.getAttributeNameResource(i);

               if (stateResId != android.R.attr.color
                       && stateResId != android.R.attr.alpha
                       && stateResId != 2130771970
                       && stateResId != 2130771995) {

                  stateSpec[j++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
               }
            }

            int[] trimmedSpec = StateSet.trimStateSet(stateSpec, j);
            // The tone applies only between 0 and 100 inclusive, so the -1 default is never used.
            boolean applyLStar = toneMod >= 0.0f && toneMod <= 100.0f;

            if (alphaMod != 1.0f || applyLStar) {
               int alpha = Color.alpha(color);

               if (alphaMod != 1.0f) {
                  // Scales and rounds the alpha, then clamps it to 0..255. For example, alpha 255
                  // with multiplier 0.5 gives (int)(127.5 + 0.5) = 128.
                  alpha = (int) (alpha * alphaMod + 0.5f);
               }

               alpha = Math.min(Math.max(alpha, 0), 255);

               // Searches chroma and J at the original hue for a color with the requested L*.
               toneAdjust:
               if (applyLStar) {
                  kl argb = kl.a(color);
                  float h = argb.a;
                  float c = argb.b;
                  fv2 vx = fv2.k;

                  // If chroma is below 1, or the tone rounds to 0 or 100, the search is skipped
                  // and the color comes from CamUtils.o(toneMod) alone.
                  if (c < 1.0f || Math.round(toneMod) <= 0.0f || Math.round(toneMod) >= 100.0f) {
                     color = CamUtils.o(toneMod);
                  }
                  else {
                     // Clamps the hue to 0..360 before it is used to build candidates.
                     float h1 = h < 0.0f ? 0.0f : Math.min(360.0f, h);
                     float high = c;
                     float low = 0.0f;
                     float mid = c;
                     boolean clipped = true;
                     kl outColor = null;
                     // Outer binary search over chroma. It stops once the window between low and
                     // high is under 0.4.
                     while (Math.abs(low - high) >= 0.4f) {
                        float jstarD = 1000.0f;
                        float highJ = 100.0f;
                        float lowJ = 0.0f;
                        float min = 1000.0f;
                        kl mostKl = null;
                        // Inner binary search over J from 0 to 100 until the window is under 0.01.
                        // Each step moves toward the J whose computed L* reaches the target tone.
                        while (Math.abs(lowJ - highJ) > 0.01f) {
                           float midJ = (highJ - lowJ) / 2.0f + lowJ;
                           int candidate = kl.b(midJ, mid, h1).c(vx);
                           float red = CamUtils.u(Color.red(candidate));
                           float green = CamUtils.u(Color.green(candidate));
                           float blue = CamUtils.u(Color.blue(candidate));
                           float[] colorWeights = CamUtils.g[1];
                           // Weights the candidate's channels with row 1 of CamUtils.g to get Y in
                           // 0..1, then converts Y to CIE L*. Y is multiplied by 903.3 up to
                           // 0.008856, and above that L* = 116·cbrt(Y) − 16.
                           float y = (blue * colorWeights[2] + (green * colorWeights[1] + red * colorWeights[0])) / 100.0f;
                           float ft = y <= 0.008856452f ? y * 903.2963f : ((float) Math.cbrt(y)) * 116.0f - 16.0f;


                           float toneDeltaF = Math.abs(toneMod - ft);
                           // A candidate counts only if its L* is within 0.2 of the target and its
                           // difference dE, from the same J and chroma at the requested hue, is at
                           // most 1. Each later match replaces the earlier one.
                           if (toneDeltaF < 0.2f) {
                              kl actualKl = kl.a(candidate);
                              kl hueAdjustedKl = kl.b(actualKl.c, actualKl.b, h1);

                              float dL = actualKl.d - hueAdjustedKl.d;
                              float dA = actualKl.e - hueAdjustedKl.e;
                              float dB = actualKl.f - hueAdjustedKl.f;
                              float dE = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dL * dL)), 0.63) * 1.41);

                              if (dE <= 1.0f) {
                                 min = dE;
                                 jstarD = toneDeltaF;
                                 mostKl = actualKl;
                              }
                           }
                           // Leaves early only when both the tone gap and dE are exactly zero.
                           if (jstarD == 0.0f && min == 0.0f) {
                              break;
                           }
                           if (ft < toneMod) {
                              lowJ = midJ;
                           } else {
                              highJ = midJ;
                           }
                        }
                        // The first pass tries the full original chroma, and a match there ends
                        // the whole tone step through the labelled break. Otherwise the window
                        // becomes 0..c and mid starts at c/2. After that, a match raises low and a
                        // miss lowers high.
                        if (clipped) {
                           if (mostKl != null) {
                              color = mostKl.c(vx);
                              break toneAdjust;
                           }
                           mid = (high - low) / 2.0f + low;
                           clipped = false;
                        } else {
                           if (mostKl == null) {
                              high = mid;
                           } else {
                              outColor = mostKl;
                              low = mid;
                           }
                           mid = (high - low) / 2.0f + low;
                        }
                     }
                     // If no chroma gave a match, the tone-only color from CamUtils.o is used.
                     if (outColor == null) {
                        color = CamUtils.o(toneMod);
                     }
                     else {
                        color = outColor.c(vx);
                     }
                  }
               }

               // Keeps the RGB of the resolved color and puts the computed alpha in the top byte.
               color = (color & 16777215) | (alpha << 24);
            }

            // colors and stateSpecs grow together. For example, the 21st item (index 20) makes
            // both grow from 20 to 40 slots, because 20 > 4 means the index is doubled.
            colors = growIfNeeded(colors, viewBackgroundColor);
            colors[viewBackgroundColor] = color;

            if (viewBackgroundColor + 1 > stateSpecs.length) {
               Class<?> componentType = stateSpecs.getClass().getComponentType();
               int newCapacity = viewBackgroundColor <= 4 ? 8 : viewBackgroundColor * 2;
               Object[] grown = (Object[]) Array.newInstance(componentType, newCapacity);
               System.arraycopy(stateSpecs, 0, grown, 0, viewBackgroundColor);
               stateSpecs = (int[][]) grown;
            }

            stateSpecs[viewBackgroundColor] = trimmedSpec;
            viewBackgroundColor++;
         }
      }


      // Copies exactly the parsed count, so a selector with no items gives a list with empty
      // arrays.
      int[] finalColors = new int[viewBackgroundColor];
      int[][] finalStateSpecs = new int[viewBackgroundColor][];
      System.arraycopy(colors, 0, finalColors, 0, viewBackgroundColor);
      System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, viewBackgroundColor);

      return new ColorStateList(finalStateSpecs, finalColors);
   }

   /**
    * Returns base unchanged when index fits. Otherwise it copies the first index entries into an
    * array of 8 slots (when index ≤ 4) or 2·index slots.
    */
   private static int[] growIfNeeded(int[] base, int index) {
      if (index + 1 > base.length) {
         int[] growable = new int[index > 4 ? index * 2 : 8];
         System.arraycopy(base, 0, growable, 0, index);
         base = growable;
      }
      return base;
   }

}
