/*
 * Holds a UTC instant as whole epoch seconds plus a nanosecond part, with the seconds limited to
 * the MIN..MAX range. Instants order by seconds, then by nanos, and equality and hashing use the
 * same two fields. toString converts the seconds into a civil date and time and prints an ISO-8601
 * string ending in 'Z', with the fraction trimmed to groups of three digits.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class IsoInstant implements Comparable, Serializable {
    public static final IsoInstant MIN;
    public static final IsoInstant MAX;
    public final long epochSeconds;
    public final int nanos;

    static {
        long seconds = -31557014167219200L;
        // MIN and MAX use the constructor's own bounds; MAX takes the last allowed second with the
        // largest nanosecond part.
        MIN = new IsoInstant(0, seconds);
        seconds = 31556889864403199L;
        MAX = new IsoInstant(999999999, seconds);
    }

    /**
     * Note the argument order: nanos comes first, then seconds. Seconds outside the range go to
     * EasingCurve.throwIllegalArgument.
     */
    public IsoInstant(int nanos, long epochSeconds) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
        if (-31557014167219200L > epochSeconds || epochSeconds >= 31556889864403200L) {
            EasingCurve.throwIllegalArgument("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public final int compareTo(Object numArg) {
        // An argument that is not an IsoInstant causes a ClassCastException.
        IsoInstant other = (IsoInstant)numArg;
        long seconds = this.epochSeconds;
        long otherSeconds = other.epochSeconds;
        int result = Intrinsics.compare(seconds, otherSeconds);
        return result != 0 ? result : Intrinsics.compare(this.nanos, other.nanos);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        label35: {
            if (this != other) {
                label33: {
                    if (other instanceof IsoInstant) {
                        long seconds = this.epochSeconds;
                        IsoInstant that = (IsoInstant)other;
                        if (seconds == that.epochSeconds && this.nanos == that.nanos) {
                            break label33;
                        }
                    }

                    result = false;
                    break label35;
                }
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int secondsHash = Long.hashCode(this.epochSeconds);
        int nanos = this.nanos;
        // The hash is built from the same two fields as equals, so equal instants hash alike.
        return secondsHash + 51 * nanos;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long seconds = this.epochSeconds;
        // floor division and floor modulo by the seconds of a day
        long days = seconds / 86400L;
        if ((seconds ^ 86400L) < 0L && days * 86400L != seconds) {
            // For example, seconds = -1 truncates to day 0; the signs differ and 0 * 86400 != -1,
            // so days becomes -1.
            days += -1L;
        }

        long remainder = seconds % 86400L;
        // This is a branch-free floor modulo: the mask is all ones only when remainder is
        // negative, and in that case 86400 is added. For example, -1 becomes 86399, which is
        // 23:59:59.
        int secondOfDay = (int) (remainder + (86400L & ((remainder ^ 86400L) & (-remainder | remainder)) >> 63));
        // civil date from the day count, with years starting in March
        long dayOfEra = 719468L + days;
        long yearAdjust;
        if (dayOfEra < 0L) {
            // Negative day counts are shifted by whole 400-year cycles of 146097 days, and 400
            // years per cycle are added back into the year, so the estimate below always works on
            // non-negative days.
            long cycles = (days + 719469L) / 146097L - 1L;
            yearAdjust = cycles * 400L;
            dayOfEra += -cycles * 146097L;
        } else {
            yearAdjust = 0L;
        }

        // Worked through for epoch 0: dayOfEra is 719468, the estimate is 1969, the days before
        // that year total 719162, and dayOfYear is 306. That gives marchMonth 10, month 1, day 1
        // and year 1970.
        long yearEstimate = (400L * dayOfEra + 591L) / 146097L;
        long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = dayOfEra - (yearEstimate / 400L + daysBeforeYear);
        // The estimate can be one year too high; in that case dayOfYear turns negative and is
        // recomputed from the previous year.
        if (dayOfYear < 0L) {
            yearEstimate += -1L;
            long daysBeforePrevious = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = dayOfEra - (yearEstimate / 400L + daysBeforePrevious);
        }

        long marchYear = yearEstimate + yearAdjust;
        int marchDayOfYear = (int) dayOfYear;
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        int year = (int) (marchYear + marchMonth / 10);
        int hour = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hour * 3600;
        int minute = secondOfHour / 60;
        int second = secondOfHour - minute * 60;
        // Years under 1000 in magnitude are padded to four digits by adding a power-of-ten offset
        // and deleting its leading digit. For example, 5 gives 10005 and prints as "0005", while
        // -5 gives -10005 and prints as "-0005".
        if (Math.abs(year) < 1000) {
            StringBuilder padded = new StringBuilder();
            if (year >= 0) {
                padded.append(year + 10000);
                padded.deleteCharAt(0);
            } else {
                padded.append(year - 10000);
                padded.deleteCharAt(1);
            }

            builder.append(padded);
        } else {
            if (year >= 10000) {
                builder.append('+');
            }

            builder.append(year);
        }

        builder.append('-');
        Strings.appendPadded(builder, builder, month);
        builder.append('-');
        Strings.appendPadded(builder, builder, dayOfMonth);
        builder.append('T');
        Strings.appendPadded(builder, builder, hour);
        builder.append(':');
        Strings.appendPadded(builder, builder, minute);
        builder.append(':');
        Strings.appendPadded(builder, builder, second);
        int nanos = this.nanos;
        if (nanos != 0) {
            builder.append('.');
            int trailingZeros = 0;
            int[] powers;
            // Counts the trailing decimal zeros of nanos. The loop ends because nanos is nonzero
            // here.
            while (true) {
                powers = Strings.powersOfTen;
                int next = trailingZeros + 1;
                if (nanos % powers[next] != 0) {
                    break;
                }
                trailingZeros = next;
            }

            // fraction is printed in groups of three digits
            int dropped = trailingZeros - trailingZeros % 3;
            // For example, with powersOfTen holding 10^i, nanos 500000000 has 8 trailing zeros, so
            // dropped is 6. That gives 500 + 1000 = "1500", which prints as ".500".
            builder.append(String.valueOf(nanos / powers[dropped] + powers[9 - dropped]).substring(1));
        }

        builder.append('Z');
        return builder.toString();
    }
}
