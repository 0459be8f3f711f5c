/*
 * Checks Parser's two helpers on protocol lines: parseEntries splits on colons and pairs the items
 * in order, dropping an unpaired last item, and parseLeadingInt returns the first run of digits
 * without its sign, or Integer.MIN_VALUE when there is none.
 */
package mike.game;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class ParserTest {
    @Test
    public void parseEntriesPairsKeysWithValues() {
        ArrayList<Parser.KeyValue> entries = Parser.parseEntries("RL:0:BY:W");
        assertEquals(2, entries.size());
        assertEquals("RL", entries.get(0).key);
        assertEquals("0", entries.get(0).value);
        assertEquals("BY", entries.get(1).key);
        assertEquals("W", entries.get(1).value);
    }

    @Test
    public void parseEntriesDropsTrailingKey() {
        ArrayList<Parser.KeyValue> entries = Parser.parseEntries("a:1:b");
        assertEquals(1, entries.size());
        assertEquals("a", entries.get(0).key);
        // A line without a colon, such as ping, yields no entries.
        assertEquals(0, Parser.parseEntries("ping").size());
    }

    @Test
    public void parseLeadingIntTakesFirstDigitRun() {
        assertEquals(12, Parser.parseLeadingInt("PO:12:x3"));
        assertEquals(5, Parser.parseLeadingInt("-5"));
        assertEquals(Integer.MIN_VALUE, Parser.parseLeadingInt("none"));
    }
}
