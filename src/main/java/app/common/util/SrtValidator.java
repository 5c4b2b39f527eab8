/*
 * Checks that a subtitle file follows the SRT block layout: a sequence number starting at 1, a
 * timing line, then one or more text lines ended by a blank line or the end of the file.
 * validateSrtFile reads line by line and returns false at the first violation, using toMillis to
 * compare start and end times.
 */
package app.common.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validates SRT subtitle files for format correctness and timing consistency
 */
public class SrtValidator {

    /**
     * Converts time components to milliseconds for comparison
     */
    public static long toMillis(String hours, String minutes, String seconds, String ms) {
        // Parsing throws NumberFormatException on non-digits. When called from validateSrtFile,
        // the regex guarantees digits, and the range check below then rejects values such as
        // minute 75.
        int h = Integer.parseInt(hours);
        int min = Integer.parseInt(minutes);
        int s = Integer.parseInt(seconds);
        int msVal = Integer.parseInt(ms);

        // Validate time values are within valid ranges
        if (h < 0 || min < 0 || min > 59 || s < 0 || s > 59 || msVal < 0 || msVal > 999) {
            throw new IllegalArgumentException("时间值超出有效范围");
        }

        // Uses long arithmetic through the L suffixes: 00:00:15,087 gives (0 + 0 + 15) * 1000 + 87
        // = 15087.
        return (h * 3600L + min * 60L + s) * 1000L + msVal;
    }

    /**
     * Validates SRT file structure: sequential numbering, timestamp format, start < end, and non-empty text
     */
    public static boolean validateSrtFile(String filePath) {
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            // Regex: 00:00:15,087 --> 00:00:17,923 (HH:MM:SS,mmm --> HH:MM:SS,mmm)
            Pattern timePattern = Pattern.compile("^(\\d{2}):(\\d{2}):(\\d{2}),(\\d{3}) --> (\\d{2}):(\\d{2}):(\\d{2}),(\\d{3})$");

            int expectedNum = 1; // Validate sequential entry numbers
            String line;

            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Blank lines between blocks are skipped, so extra spacing is allowed. A file with
                // no blocks at all returns true.
                if (line.isEmpty()) continue;

                // Validate sequential numbering
                int num;
                try {
                    num = Integer.parseInt(line);
                } catch (NumberFormatException e) {
                    return false; // Invalid entry number format
                }
                if (num != expectedNum) {
                    return false; // Entry number not sequential
                }
                expectedNum++;

                // Validate timestamp format and logic
                line = reader.readLine();
                if (line == null) return false;
                Matcher matcher = timePattern.matcher(line.trim());
                if (!matcher.matches()) {
                    return false; // Invalid timestamp format
                }

                // Validate start time is before end time
                long start = toMillis(matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4));
                long end = toMillis(matcher.group(5), matcher.group(6), matcher.group(7), matcher.group(8));
                if (start >= end) {
                    return false; // Start time must be before end time
                }

                // Validate text is not empty
                boolean hasText = false;
                // Consumes text lines up to the blank separator, leaving the reader at the next
                // block's number.
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty()) break;
                    hasText = true;
                }
                if (!hasText) {
                    return false; // Subtitle text cannot be empty
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
