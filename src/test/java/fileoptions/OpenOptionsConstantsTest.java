/*
 * Checks that OpenOptionsConstants.NO_OPTIONS is an empty array.
 */
package fileoptions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OpenOptionsConstantsTest {
    @Test
    public void noOptionsLoadsEmpty() {
        assertEquals(0, OpenOptionsConstants.NO_OPTIONS.length);
    }
}
