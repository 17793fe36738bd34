/*
 * Runs QRCodeLib under Robolectric and checks that two genQRCode calls on one instance each leave
 * only their own ticket list. The second call's result keeps none of the first call's numbers.
 */
package tw.com.telmerio.grcdelib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QRCodeLibTest {

    @Test
    public void eachGroupHoldsItsOwnTicketsEvenAfterAGroupFails() {
        QRCodeLib lib = new QRCodeLib();
        lib.genQRCode(649, 1, 0, 1, "010203040506,070809101112", 1, -1, "QR-TEXT");
        assertEquals(Arrays.asList("010203040506", "070809101112"), lib.getQRCode_LottoNum());
        assertEquals(2, lib.getQRCode_Bitmap().size());

        lib.genQRCode(638, 1, 0, 2, "0102,010203040506-01,010203040506-02,010203040506-03", 1, -1);
        // Of the four comma-separated entries passed, only the last two come back, joined into one
        // string with a comma.
        assertEquals(Arrays.asList("010203040506-02,010203040506-03"), lib.getQRCode_LottoNum());
    }
}
