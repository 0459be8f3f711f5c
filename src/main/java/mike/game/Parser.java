package mike.game;

import java.util.ArrayList;

public class Parser {
    /**
     * Splits on ':' and takes the pieces alternately as key and value, so "a:1:b:2" gives
     * (a,1),(b,2). Values cannot contain ':'. A trailing key with no ':' after it, as in "a:1:b",
     * is dropped.
     */
    public static ArrayList<KeyValue> parseEntries(String input) {
        ArrayList<KeyValue> result = new ArrayList<KeyValue>();
        int right = 0;

        // Temp storage for keys so we can pair 'em with values
        String key = null;

        int idx = 0;
        while ((idx = input.indexOf(':', right)) != -1) {
            if (key != null) {
                String value = input.substring(right, idx);
                result.add(new KeyValue(key, value));
                key = null;
            } else {
                key = input.substring(right, idx);
            }

            right = idx + 1;
        }

        if (key != null) {
            String value = input.substring(right);
            result.add(new KeyValue(key, value));
        }

        return result;
    }


    /**
     * Returns the first run of digits in the input as a number. Stops parsing at the first non-digit occurence
     * after one or more digits were already detected.
     *
     * @param input The input string to scan through.
     * @return Integer.MIN_VALUE if no digits are found, the parsed number otherwise.
     */
    public static int parseLeadingInt(String input) {
        StringBuilder number = new StringBuilder();

        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) >= '0' && input.charAt(i) <= '9') {
                number.append(input.charAt(i));
            } else if (number.length() != 0) {
                break;
            }
        }

        if (number.length() == 0) {
            return Integer.MIN_VALUE;
        } else {
            // Integer.parseInt throws NumberFormatException when the digit run exceeds int range.
            // A leading '-' is ignored, so "-5" gives 5.
            return Integer.parseInt(number.toString());
        }
    }

    public static class KeyValue {
        public String key;
        public String value;

        KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
