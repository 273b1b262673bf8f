/*
 * Turns raw quota and usage byte counts into a rounded-up usage percentage and readable size
 * strings.
 */
package pl.bravelio.api.model.user;

public class Storage {

    private long quota;
    private long usage;

    public int getPercentageUsage() {
        // Rounds up with float math: usage 1 and quota 1000 give 0.1, then 1. A quota of 0 makes
        // the division infinite or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        return (int) Math.ceil((usage * 100f) / quota);
    }

    public String getUsageString() {
        return humanReadableByteCount(usage);
    }

    public String getQuotaString() {
        return humanReadableByteCount(quota);
    }

    private static String humanReadableByteCount(long bytes) {
        String ret;
        if (bytes < 1024) {
            ret = bytes + " B";
        } else {
            // Picks the largest power of 1024 not above bytes: 1536 gives exp 1, letter 'K' and
            // 1.5 KB, with the decimal mark set by the default locale.
            int exp = (int) (Math.log(bytes) / Math.log(1024));
            char pre = "KMGTPE".charAt(exp - 1);
            ret = String.format("%.1f %sB", bytes / Math.pow(1024, exp), pre);
        }
        return ret;
    }
}
