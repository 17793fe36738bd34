/*
 * Splits a comma-separated list of entries into chunks and renders one 250-pixel QR code bitmap
 * per chunk with the ZXing library, keeping each chunk's text beside its bitmap. One genQRCode
 * overload encodes a caller-supplied ID in every code. The other builds a digit payload per chunk
 * through getQRContentString, then passes it to getQRCodeString, which prefixes a CRC and
 * rearranges each 10-digit block using MappingArray. The game settings given to genQRCode go into
 * static fields that getQRContentString reads, so every instance shares them and a genQRCode call
 * must set them before any content is built. Results are read afterwards through the two getters.
 */
package tw.com.telmerio.grcdelib;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeLib {
    /**
     * Bitmaps in chunk order, one per chunk that encoded without an exception; a new list is
     * created on each genQRCode call.
     */
    ArrayList<Bitmap> _QRCode_Bitmaps;
    /**
     * Comma-joined entries of each chunk, at the same index as its bitmap; a chunk whose encoding
     * throws is left out of both lists, so the indexes stay aligned.
     */
    ArrayList<String> _LottoNum_by_Draw;

    /**
     * Settings copied from the latest genQRCode call; being static, they are overwritten by a call
     * on any instance.
     */
    static int _gametype, _lottotime, _lottosubtype, _multiperiod, _future;

    /**
     * Overwritten by number_per_draw on every genQRCode call, so the initial 5 holds only until
     * the first call.
     */
    static int max_count = 5; //max numbers put in one draw

    public QRCodeLib() {

    }


    /**
     * Chunks lottodata like the other overload, but encodes the same qrcodeID into every bitmap,
     * so all bitmaps carry identical QR content and differ only in the chunk text kept alongside
     * them.
     */
    public void genQRCode(int gametype, int multiperiod, int future, int number_per_draw, String lottodata, int lottotime, int lottosubtype, String qrcodeID) {
        String result_lottonums_byDraw = "";

        Log.d("genQRCode", String.format("gametype: [%s],  multiperiod多期投注: [%s],  future預購: [%s]," +
                "  number_per_draw每張投注單的注數:[%s],  lottodata號碼資料:[%s]"+
                        ",  lottotime:[%s]"+
                        ",  lottosubtype:[%s]"+
                        ",  qrCodeText: [%s]",
                gametype, multiperiod, future, number_per_draw, lottodata, lottotime, lottosubtype, qrcodeID));
        _gametype = gametype;
        _multiperiod = multiperiod;
        _future = future;
        // A number_per_draw of zero makes the division below throw ArithmeticException before the
        // result lists are replaced, so results from the previous call stay readable.
        max_count = number_per_draw;
        _lottotime = lottotime;
        _lottosubtype = lottosubtype;

        // An empty lottodata splits into one empty entry and so yields one chunk; String.split
        // drops empty entries left by trailing commas.
        String[] draws_arr = lottodata.split(",");
        int draw_length = draws_arr.length / max_count;
        int remain = draws_arr.length % max_count;

        _QRCode_Bitmaps = new ArrayList<Bitmap>();
        _QRCode_Bitmaps.clear();
        _LottoNum_by_Draw = new ArrayList<String>();
        _LottoNum_by_Draw.clear();

        // The index is 1-based: with number_per_draw 3 and entries a to g, i = 1, 4, 7 start a
        // chunk and i = 3, 6, 7 close one, giving "a,b,c", "d,e,f" and "g".
        for (int i = 1; i <= draws_arr.length; i++) {
            // A chunk's first entry is added without a leading comma; the i == 1 test is already
            // covered by (i - 1) % max_count == 0.
            if (i == 1 || (i - 1) % max_count == 0) {
                result_lottonums_byDraw += draws_arr[i - 1];
            } else {
                result_lottonums_byDraw += "," + draws_arr[i - 1];
            }

            // A chunk closes when it holds max_count entries or the list ends, so only the last
            // chunk can be shorter.
            if (i % max_count == 0 || i == draws_arr.length) {
                try {
                    Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new EnumMap<EncodeHintType, ErrorCorrectionLevel>(EncodeHintType.class);
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                    BitMatrix bitMatrix = multiFormatWriter.encode(qrcodeID, BarcodeFormat.QR_CODE, 250, 250, hintMap);
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                    _QRCode_Bitmaps.add(bitmap);
                    _LottoNum_by_Draw.add(result_lottonums_byDraw);

                    // The chunk text is reset on success and on failure, so a failed chunk's
                    // entries never carry into the next chunk.
                    result_lottonums_byDraw = "";
                } catch (Exception e) {
                    // On failure the chunk is logged and skipped, and the loop goes on with the
                    // next one.
                    Log.w("GenQRCODE", e.getMessage());
                    result_lottonums_byDraw = "";
                }
            }
        }
    }


    /**
     * Chunks lottodata as above, but derives each chunk's QR content from its entries:
     * getQRContentString lays them out as a header plus fixed-width fields, then getQRCodeString
     * prefixes a CRC and rearranges the digits.
     */
    public void genQRCode(int gametype, int multiperiod, int future, int number_per_draw, String lottodata, int lottotime, int lottosubtype) {
        String result_lottonums_byDraw = "";


        Log.d("genQRCode", String.format("gametype: [%s],  multiperiod多期投注: [%s],  future預購: [%s]," +
                        "  number_per_draw每張投注單的注數:[%s],  lottodata號碼資料:[%s]"+
                        ",  lottotime:[%s]"+
                        ",  lottosubtype:[%s]",
                gametype, multiperiod, future, number_per_draw, lottodata, lottotime, lottosubtype));

        // These must be stored before the loop, since getQRContentString reads the static fields
        // for every chunk.
        _gametype = gametype;
        _multiperiod = multiperiod;
        _future = future;
        max_count = number_per_draw;
        _lottotime = lottotime;
        _lottosubtype = lottosubtype;
        String[] draws_arr = lottodata.split(",");
        int draw_length = draws_arr.length / max_count;
        int remain = draws_arr.length % max_count;

        _QRCode_Bitmaps = new ArrayList<Bitmap>();
        _QRCode_Bitmaps.clear();
        _LottoNum_by_Draw = new ArrayList<String>();
        _LottoNum_by_Draw.clear();


        for (int i = 1; i <= draws_arr.length; i++) {

            if (i == 1 || (i - 1) % max_count == 0) {
                result_lottonums_byDraw += draws_arr[i - 1];
            } else {
                result_lottonums_byDraw += "," + draws_arr[i - 1];
            }

            if (i % max_count == 0 || i == draws_arr.length) {
                try {
                    // An exception from either step, such as a substring out of range or a
                    // non-digit reaching Integer.valueOf, drops only this chunk.
                    String qrContent = getQRContentString(result_lottonums_byDraw);
                    String qrCodeString = getQRCodeString(qrContent);
                    System.out.println("qrcontent:" + qrContent);
                    System.out.println("qrcodestring:" + qrCodeString);

                    Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new EnumMap<EncodeHintType, ErrorCorrectionLevel>(EncodeHintType.class);
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                    BitMatrix bitMatrix = multiFormatWriter.encode(qrCodeString, BarcodeFormat.QR_CODE, 250, 250, hintMap);
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                    _QRCode_Bitmaps.add(bitmap);
                    _LottoNum_by_Draw.add(result_lottonums_byDraw);

                    result_lottonums_byDraw = "";
                } catch (Exception e) {
                    Log.w("GenQRCODE", e.getMessage());
                    result_lottonums_byDraw = "";
                }
            }
        }
    }

    /**
     * Returns null until genQRCode has run; the next genQRCode call assigns a new list rather than
     * changing the one returned here.
     */
    public ArrayList<Bitmap> getQRCode_Bitmap() {
        return _QRCode_Bitmaps;
    }

    /**
     * Same lifetime as the bitmap list: null before the first genQRCode call, replaced by each
     * later call.
     */
    public ArrayList<String> getQRCode_LottoNum() {
        return _LottoNum_by_Draw;
    }

    // the header is written once, followed by the padded numbers of the draw
    private static String getQRContentString(String lottodata) {
        // The header is formatted from the static multiperiod and future values as two digits
        // each, and each entry becomes a fixed-width field whose layout depends on _gametype; a
        // gametype not handled below returns "ERROR".
        String retval = "";
        String hd = "";
        // A multiperiod of 0 is written back as 1 into the static field, so it stays 1 for later
        // chunks too.
        if (_multiperiod == 0) {
            _multiperiod = 1;
        }
        // Each entry is right-padded with zeros to 33 characters; an entry longer than 33 is kept
        // whole, not cut.
        if (_gametype == 649) {
            hd = String.format("05118%02d%02d1", _multiperiod, _future);
            retval += hd;
            for (String lottonum : lottodata.split(",")) {
                retval += padRight(lottonum, 33);
            }
        } else if (_gametype == 638) {

            hd = String.format("05134%02d%02d1", _multiperiod, _future);
            Log.i("638============================",hd);
            retval += hd;

            for (String lottonum : lottodata.split(",")){
                // With a dash, the text before it is copied and the text after it is left-padded
                // to 36 - (front length - 12), so the two parts fill 48 characters when they fit;
                // a 12-character front gets its back padded to 36.
                int s = lottonum.indexOf("-");
                if(s != -1){
                    String nums = lottonum.substring(0, s);
                    retval += nums;
                    String spn = lottonum.substring(s+1);
                    int rs = 36 - (nums.length() - 12);

                    retval += padLeft(spn, rs);
                    // A trailing 0 closes each entry, making the field 49 characters in both
                    // cases.
                    retval += "0";
                }else{
                    // Without a dash the entry needs at least 14 characters or substring throws
                    // and the chunk is dropped; characters 0-11 are copied and 12-13 are
                    // left-padded to 36, giving the same 48 characters.
                    retval += lottonum.substring(0, 12);
                    String spn = lottonum.substring(12,14);
                    int rs = 36 ;
                    retval += padLeft(spn, rs);
                    retval += "0";
                }

            }
        } else if (_gametype == 539) {
            // Same field layout as game type 649, 33 characters per entry, under a different
            // header.
            hd = String.format("05120%02d%02d1", _multiperiod, _future);
            retval += hd;
            for (String lottonum : lottodata.split(",")) {
                retval += padRight(lottonum, 33);
            }

        } else if (_gametype == 6382) {
            hd = String.format("05122%02d%02d1", _multiperiod, _future);

            Log.d("QRCodeLib", hd);
            retval += hd;
            // i only marks the first pass, so content_hd is formatted once and the same two-digit
            // subtype prefixes every entry of the chunk.
            int i = 0;
            String content_hd = "";

            for (String lottonum : lottodata.split(",")) {
                String element = lottonum;
                int padlen = 0;

                if (i == 0) {
                    String n_type = String.format("%02d", _lottosubtype);
                    content_hd = n_type;
                    i++;
                }
                Log.d("TYPE = ", content_hd);

                retval += content_hd;
                // padlen = (len - 4) + (25 - len) = 21 for any entry length, so each entry is
                // zero-padded to 21 characters.
                padlen += element.length() - 4;
                padlen += 25 - element.length();
                String bitstring = padRight(element, padlen);//投注號碼
                retval += bitstring;
                // Each entry field is subtype (2) + entry padded to 21 + lottotime (2), 25
                // characters for an entry of at most 21 characters.
                retval += String.format("%02d", _lottotime);
            }

        } else if (_gametype == 6492) {
            // Same per-entry layout as the branch above: subtype, entry padded to 21, then
            // two-digit lottotime.
            hd = String.format("05121%02d%02d1", _multiperiod, _future);
            retval += hd;
            int i = 0;
            String content_hd = "";

            for (String lottonum : lottodata.split(",")) {
                String element = lottonum;
                int padlen = 0;

                if (i == 0) {
                    String n_type = String.format("%02d", _lottosubtype);
                    content_hd = n_type;
                    i++;
                }
                retval += content_hd;
                padlen += element.length() - 4;
                padlen += 25 - element.length();
                String bitstring = padRight(element, padlen);//投注號碼
                retval += bitstring;
                retval += String.format("%02d", _lottotime);
            }

        } else if (_gametype == 5392) {
            // Same per-entry layout again, under its own header.
            hd = String.format("05197%02d%02d1", _multiperiod, _future);
            retval += hd;
            int i = 0;
            String content_hd = "";

            for (String lottonum : lottodata.split(",")) {
                String element = lottonum;
                int padlen = 0;

                if (i == 0) {
                    String n_type = String.format("%02d", _lottosubtype);
                    content_hd = n_type;
                    i++;
                }

                retval += content_hd;
                padlen += element.length() - 4;
                padlen += 25 - element.length();
                String bitstring = padRight(element, padlen);//投注號碼
                retval += bitstring;
                retval += String.format("%02d", _lottotime);
            }

        } else if (_gametype == 740) {
            // Entries here are right-padded with zeros to 31 characters instead of 33.
            hd = String.format("05255%02d%02d1", _multiperiod, _future);
            retval += hd;
            for (String lottonum : lottodata.split(",")) {
                retval += padRight(lottonum, 31);
            }

        } else {
            // Assigned rather than appended, so nothing of the header survives; genQRCode still
            // passes this string on to getQRCodeString.
            retval = "ERROR";
        }

        return retval;
    }

    //----pad right string
    public static String padRight(String s, int n) {
        // Left-justifies s in a field n wide, then turns every space into 0, including spaces
        // inside s; e.g. padRight("12", 5) gives "12000". n must be positive for the format string
        // to be valid, and a string longer than n is returned unpadded.
        String output = String.format("%1$-" + n + "s", s).replace(" ", "0");
        return output;

    }

    /**
     * Right-justifies so the zeros go in front, e.g. padLeft("7", 3) gives "007"; n and any spaces
     * in s follow the same rules as in padRight.
     */
    public static String padLeft(String s, int n) {
        String output = String.format("%1$" + n + "s", s).replace(" ", "0");
        return output;
    }

    /**
     * Read only by getQRCodeString, in rows of 10: row jputcnt - 1 gives each digit of a block a
     * value that, XORed with 7, becomes its output position; values 0 to 7 map to positions 7 to
     * 0, and 14 and 15 map to 9 and 8.
     */
    static int[] MappingArray = new int[]{
            4, 15, 5, 1, 7, 6, 0, 3, 14, 2,
            6, 2, 1, 3, 0, 7, 4, 5, 15, 14,
            7, 15, 5, 6, 2, 1, 3, 4, 0, 14,
            5, 7, 3, 1, 15, 4, 14, 6, 2, 0,
            14, 1, 4, 7, 0, 2, 6, 5, 15, 3,
            1, 6, 3, 14, 5, 7, 0, 2, 15, 4,
            15, 3, 0, 6, 14, 4, 2, 1, 7, 5,
            3, 4, 0, 14, 7, 6, 5, 15, 2, 1,
            4, 15, 1, 6, 14, 2, 5, 7, 3, 0,
            6, 14, 7, 15, 3, 2, 1, 0, 5, 4,
            1, 6, 0, 14, 7, 5, 15, 4, 2, 3,
            2, 5, 3, 15, 1, 14, 6, 0, 7, 4,
            15, 14, 7, 5, 4, 1, 3, 0, 6, 2,
            14, 7, 3, 1, 4, 2, 0, 5, 15, 6,
            1, 0, 7, 3, 14, 2, 15, 5, 4, 6,
            7, 2, 5, 3, 6, 14, 1, 0, 4, 15,
            6, 7, 3, 5, 15, 4, 1, 2, 0, 14,
            3, 1, 0, 5, 4, 14, 15, 7, 6, 2,
            0, 2, 6, 14, 4, 7, 1, 15, 5, 3,
            4, 15, 6, 1, 3, 5, 7, 0, 14, 2,
            14, 3, 1, 6, 0, 15, 7, 2, 4, 5,
            3, 14, 6, 15, 5, 1, 2, 7, 0, 4,
            0, 7, 15, 5, 6, 2, 14, 1, 4, 3,
            7, 0, 15, 6, 1, 5, 3, 14, 4, 2,
            15, 1, 5, 6, 7, 14, 2, 0, 3, 4,
            14, 1, 4, 7, 5, 2, 0, 3, 6, 15,
            1, 4, 6, 7, 3, 14, 15, 0, 2, 5,
            6, 0, 14, 1, 5, 15, 7, 4, 3, 2,
            1, 5, 4, 3, 6, 2, 15, 0, 7, 14,
            5, 3, 0, 4, 7, 1, 6, 14, 2, 15,
            0, 3, 2, 14, 15, 5, 6, 7, 1, 4,
            14, 5, 15, 3, 0, 7, 1, 6, 2, 4,
            2, 3, 7, 14, 5, 6, 4, 15, 1, 0,
            6, 7, 3, 15, 5, 0, 1, 14, 4, 2,
            1, 14, 4, 15, 7, 5, 6, 0, 3, 2,
            3, 7, 1, 14, 0, 4, 6, 5, 15, 2,
            15, 6, 2, 1, 7, 3, 5, 0, 4, 14,
            0, 3, 1, 4, 5, 15, 7, 14, 2, 6,
            3, 0, 7, 2, 1, 15, 14, 5, 6, 4,
            5, 15, 4, 0, 7, 2, 3, 1, 14, 6,
            7, 1, 0, 4, 5, 14, 15, 6, 2, 3,
            6, 4, 2, 5, 0, 14, 7, 3, 1, 15,
            15, 2, 1, 0, 6, 7, 3, 5, 4, 14,
            7, 0, 2, 14, 4, 5, 3, 1, 15, 6,
            1, 15, 4, 7, 3, 6, 14, 2, 5, 0,
            5, 15, 0, 4, 14, 6, 7, 2, 1, 3,
            7, 15, 1, 4, 3, 6, 5, 0, 2, 14,
            6, 14, 3, 15, 5, 4, 1, 2, 0, 7,
            2, 7, 3, 6, 15, 0, 4, 14, 1, 5,
            0, 5, 4, 2, 1, 7, 14, 6, 3, 15,
            0, 5, 14, 1, 6, 15, 4, 3, 2, 7,
            14, 1, 3, 15, 7, 6, 4, 0, 5, 2,
            3, 2, 1, 14, 6, 0, 5, 4, 7, 15,
            5, 15, 4, 2, 14, 0, 6, 7, 3, 1,
            14, 15, 0, 4, 5, 7, 6, 3, 2, 1,
            4, 3, 14, 0, 15, 6, 7, 2, 1, 5,
            1, 14, 15, 2, 4, 6, 0, 3, 7, 5,
            1, 0, 6, 14, 5, 4, 3, 2, 15, 7,
            0, 7, 14, 3, 5, 4, 1, 6, 2, 15,
            6, 14, 15, 0, 4, 5, 3, 2, 7, 1,
            3, 6, 4, 7, 1, 2, 5, 15, 0, 14,
            4, 6, 1, 15, 3, 0, 7, 2, 5, 14,
            5, 2, 1, 3, 4, 15, 14, 6, 0, 7,
            3, 1, 7, 6, 14, 4, 2, 5, 0, 15,
            1, 4, 5, 7, 6, 15, 14, 2, 0, 3,
            3, 14, 15, 5, 2, 4, 1, 6, 7, 0,
            14, 2, 5, 0, 6, 1, 3, 7, 15, 4,
            14, 0, 5, 1, 6, 4, 7, 3, 15, 2,
            15, 1, 2, 0, 5, 14, 4, 3, 7, 6,
            14, 1, 2, 7, 3, 0, 6, 5, 4, 15,
            1, 0, 14, 3, 5, 7, 4, 6, 15, 2,
            3, 14, 4, 5, 6, 1, 15, 0, 7, 2,
            5, 6, 7, 14, 1, 2, 15, 3, 4, 0,
            15, 3, 7, 6, 2, 5, 1, 0, 14, 4,
            3, 5, 15, 2, 14, 6, 1, 0, 4, 7,
            3, 0, 14, 6, 15, 4, 1, 2, 5, 7,
            14, 3, 15, 4, 1, 6, 2, 0, 7, 5,
            2, 6, 14, 5, 0, 1, 7, 15, 3, 4,
            3, 0, 6, 15, 14, 7, 5, 2, 4, 1,
            4, 15, 5, 1, 7, 6, 3, 2, 14, 0,
            1, 0, 5, 2, 15, 14, 4, 6, 7, 3,
            5, 1, 3, 2, 15, 0, 4, 14, 6, 7,
            3, 4, 0, 14, 1, 7, 5, 6, 15, 2,
            6, 7, 2, 5, 14, 3, 15, 0, 1, 4,
            15, 0, 4, 14, 1, 2, 3, 5, 6, 7,
            2, 6, 1, 5, 3, 15, 0, 4, 7, 14,
            5, 4, 15, 6, 3, 7, 2, 0, 14, 1,
            5, 2, 15, 1, 3, 14, 0, 6, 7, 4,
            0, 1, 3, 6, 14, 5, 2, 4, 15, 7,
            5, 0, 2, 1, 14, 7, 6, 3, 4, 15,
            2, 4, 1, 0, 6, 5, 14, 7, 15, 3,
            7, 3, 0, 1, 5, 4, 2, 6, 15, 14,
            6, 3, 15, 7, 4, 2, 1, 0, 5, 14,
            2, 1, 14, 5, 7, 0, 4, 15, 3, 6,
            14, 3, 15, 6, 4, 0, 1, 5, 7, 2,
            6, 14, 5, 0, 7, 1, 4, 15, 2, 3,
            15, 5, 0, 3, 1, 6, 2, 4, 7, 14,
            5, 3, 6, 4, 2, 14, 0, 15, 7, 1,
            3, 1, 7, 14, 15, 2, 6, 4, 5, 0,
            1, 14, 0, 2, 7, 3, 5, 15, 4, 6,
            2, 3, 14, 4, 7, 5, 0, 6, 1, 15,
            4, 7, 0, 1, 2, 5, 15, 14, 6, 3,
            14, 0, 2, 1, 3, 5, 7, 6, 15, 4,
            14, 4, 0, 6, 3, 2, 5, 1, 7, 15,
            4, 6, 7, 1, 14, 3, 2, 15, 5, 0,
            1, 2, 15, 6, 3, 14, 5, 7, 0, 4,
            5, 15, 0, 3, 6, 2, 14, 7, 1, 4,
            5, 0, 6, 4, 3, 7, 15, 14, 1, 2,
            1, 0, 6, 15, 7, 3, 4, 2, 14, 5,
            0, 3, 14, 4, 1, 7, 15, 6, 5, 2,
            14, 7, 6, 0, 5, 4, 3, 15, 1, 2,
            6, 3, 7, 1, 2, 0, 14, 5, 4, 15,
            6, 15, 1, 3, 2, 5, 14, 7, 4, 0,
            5, 4, 0, 15, 14, 6, 3, 1, 7, 2,
            14, 5, 7, 6, 4, 0, 1, 2, 15, 3,
            5, 2, 4, 6, 1, 15, 3, 7, 0, 14,
            0, 2, 3, 7, 15, 6, 14, 1, 5, 4,
            1, 3, 15, 5, 2, 4, 0, 14, 6, 7,
            15, 5, 3, 2, 14, 7, 6, 1, 4, 0,
            6, 3, 15, 0, 1, 4, 7, 14, 5, 2,
            3, 14, 7, 2, 1, 0, 15, 4, 5, 6,
            3, 0, 6, 1, 2, 14, 5, 7, 15, 4,
            14, 6, 2, 4, 0, 5, 15, 1, 3, 7,
            3, 0, 1, 5, 4, 7, 6, 15, 14, 2,
            4, 5, 15, 1, 3, 7, 2, 0, 14, 6,
            14, 1, 4, 15, 0, 3, 5, 2, 7, 6,
            4, 3, 6, 2, 14, 1, 7, 0, 15, 5,
            14, 4, 5, 2, 15, 3, 0, 1, 7, 6,
            1, 15, 5, 6, 14, 3, 2, 7, 0, 4,
            6, 2, 3, 15, 1, 7, 5, 0, 14, 4,
            1, 7, 2, 5, 3, 14, 15, 0, 4, 6,
            0, 5, 3, 15, 6, 4, 7, 2, 1, 14,
            7, 15, 0, 14, 2, 5, 4, 1, 6, 3,
            0, 3, 14, 2, 15, 6, 1, 7, 4, 5,
            2, 5, 7, 3, 0, 4, 14, 6, 15, 1,
            6, 0, 14, 7, 4, 5, 2, 15, 1, 3,
            4, 3, 1, 6, 7, 14, 0, 15, 5, 2,
            6, 1, 2, 0, 14, 15, 4, 3, 5, 7,
            2, 7, 15, 3, 1, 14, 5, 0, 4, 6,
            4, 0, 15, 3, 7, 14, 6, 2, 5, 1,
            4, 6, 5, 1, 3, 0, 14, 7, 2, 15,
            2, 14, 6, 3, 15, 7, 5, 0, 1, 4,
            5, 6, 2, 4, 1, 3, 14, 15, 7, 0,
            14, 3, 0, 5, 2, 7, 15, 1, 4, 6,
            3, 2, 5, 15, 0, 7, 14, 1, 6, 4,
            3, 14, 1, 15, 7, 5, 2, 6, 0, 4,
            7, 6, 4, 0, 1, 5, 14, 2, 15, 3,
            7, 6, 5, 0, 3, 14, 15, 2, 1, 4,
            15, 7, 1, 0, 2, 6, 4, 14, 3, 5,
            2, 14, 15, 7, 1, 3, 4, 6, 5, 0,
            6, 3, 4, 5, 14, 2, 0, 15, 7, 1,
            14, 6, 2, 0, 7, 4, 1, 3, 15, 5,
            6, 0, 15, 3, 4, 14, 5, 2, 7, 1,
            2, 5, 14, 3, 4, 7, 6, 0, 15, 1,
            7, 15, 14, 6, 5, 2, 4, 3, 1, 0,
            7, 5, 0, 4, 2, 6, 14, 15, 3, 1,
            0, 2, 1, 5, 6, 4, 3, 7, 14, 15,
            5, 15, 7, 14, 6, 3, 0, 2, 1, 4,
            14, 4, 7, 3, 6, 1, 2, 0, 5, 15,
            6, 7, 14, 2, 5, 15, 3, 0, 4, 1,
            7, 15, 3, 1, 4, 6, 2, 5, 0, 14,
            5, 3, 15, 6, 0, 7, 14, 4, 1, 2,
            6, 5, 15, 14, 7, 2, 3, 1, 0, 4,
            6, 0, 3, 7, 14, 5, 4, 2, 1, 15,
            6, 2, 4, 14, 1, 3, 15, 5, 7, 0,
            15, 5, 3, 2, 7, 14, 1, 0, 4, 6,
            1, 5, 3, 15, 0, 7, 6, 2, 14, 4,
            4, 3, 5, 1, 14, 6, 2, 7, 15, 0,
            6, 7, 0, 4, 1, 15, 5, 3, 14, 2,
            2, 6, 3, 14, 4, 5, 0, 7, 1, 15,
            3, 5, 14, 1, 0, 4, 7, 15, 2, 6,
            15, 4, 1, 0, 5, 3, 14, 6, 2, 7,
            15, 4, 5, 14, 3, 7, 1, 0, 6, 2,
            14, 1, 5, 6, 15, 7, 3, 2, 4, 0,
            1, 7, 0, 15, 14, 4, 2, 5, 3, 6,
            15, 1, 3, 5, 6, 7, 0, 4, 14, 2,
            4, 1, 14, 5, 7, 15, 0, 2, 3, 6,
            0, 4, 1, 7, 2, 14, 5, 6, 3, 15,
            3, 15, 6, 14, 5, 4, 7, 1, 2, 0,
            0, 2, 1, 4, 15, 5, 7, 14, 6, 3,
            1, 7, 3, 4, 2, 15, 0, 6, 5, 14,
            4, 7, 14, 5, 2, 0, 1, 6, 15, 3,
            4, 7, 15, 3, 0, 14, 2, 5, 1, 6,
            6, 1, 4, 7, 5, 2, 3, 14, 15, 0,
            15, 4, 0, 2, 1, 5, 3, 7, 14, 6,
            7, 4, 5, 3, 14, 6, 1, 15, 0, 2,
            5, 6, 15, 14, 0, 2, 1, 7, 3, 4,
            2, 5, 3, 1, 14, 15, 6, 0, 4, 7,
            1, 15, 6, 0, 3, 2, 4, 5, 7, 14,
            4, 0, 3, 7, 15, 5, 6, 14, 1, 2,
            7, 1, 4, 0, 2, 3, 5, 14, 15, 6,
            15, 4, 2, 1, 14, 7, 0, 3, 5, 6,
            15, 5, 2, 7, 1, 6, 3, 4, 14, 0,
            7, 15, 0, 5, 14, 2, 3, 4, 1, 6,
            15, 14, 3, 1, 7, 4, 0, 6, 5, 2,
            1, 5, 7, 15, 2, 6, 0, 4, 3, 14,
            7, 15, 14, 5, 1, 2, 3, 6, 4, 0,
            6, 4, 15, 14, 7, 3, 5, 0, 1, 2,
            0, 14, 5, 6, 7, 1, 15, 4, 2, 3,
            3, 2, 14, 6, 15, 7, 0, 5, 4, 1,
            0, 5, 15, 2, 6, 1, 7, 3, 4, 14,
            3, 0, 6, 7, 15, 1, 5, 2, 14, 4,
            6, 7, 3, 0, 2, 14, 4, 5, 15, 1,
            14, 3, 4, 1, 7, 0, 2, 15, 5, 6,
            4, 7, 14, 0, 5, 1, 15, 3, 2, 6,
            1, 5, 7, 0, 6, 3, 15, 14, 4, 2,
            6, 7, 5, 1, 3, 4, 14, 0, 2, 15,
            15, 2, 0, 3, 4, 5, 7, 6, 14, 1,
            3, 4, 14, 1, 15, 5, 6, 2, 7, 0,
            7, 3, 0, 14, 2, 1, 5, 4, 15, 6,
            6, 0, 1, 14, 15, 5, 7, 4, 3, 2,
            3, 4, 0, 2, 15, 7, 1, 5, 14, 6,
            0, 6, 5, 15, 14, 7, 2, 4, 3, 1,
            14, 4, 3, 7, 6, 15, 1, 5, 2, 0,
            0, 3, 15, 7, 1, 2, 6, 5, 14, 4,
            5, 7, 15, 4, 1, 14, 0, 6, 2, 3,
            7, 3, 14, 15, 0, 5, 2, 6, 1, 4,
            4, 1, 2, 15, 7, 3, 14, 5, 0, 6,
            6, 15, 2, 5, 0, 3, 14, 7, 1, 4,
            3, 14, 1, 7, 4, 5, 6, 15, 2, 0,
            14, 6, 7, 5, 1, 2, 3, 0, 4, 15,
            6, 0, 15, 7, 14, 3, 5, 2, 1, 4,
            14, 15, 0, 3, 4, 2, 6, 7, 1, 5,
            7, 4, 0, 6, 5, 1, 2, 14, 15, 3,
            4, 5, 1, 7, 0, 15, 3, 6, 14, 2,
            0, 15, 4, 7, 6, 1, 2, 3, 14, 5,
            5, 6, 2, 0, 15, 4, 3, 7, 14, 1,
            14, 6, 1, 5, 3, 4, 15, 2, 7, 0,
            1, 2, 6, 15, 4, 5, 0, 3, 7, 14,
            1, 5, 15, 2, 4, 7, 0, 6, 14, 3,
            15, 5, 4, 6, 2, 3, 0, 1, 14, 7,
            2, 14, 5, 6, 7, 4, 15, 3, 0, 1,
            7, 14, 1, 6, 0, 5, 4, 2, 15, 3,
            3, 7, 4, 5, 0, 2, 6, 14, 1, 15,
            4, 7, 0, 1, 14, 3, 5, 2, 6, 15,
            1, 2, 14, 5, 15, 3, 0, 7, 6, 4,
            2, 14, 6, 7, 15, 0, 5, 3, 1, 4,
            6, 5, 7, 4, 15, 3, 1, 0, 14, 2,
            3, 4, 15, 5, 14, 2, 6, 7, 1, 0,
            15, 4, 6, 2, 1, 3, 0, 5, 7, 14,
            4, 7, 14, 0, 2, 3, 15, 5, 6, 1,
            6, 14, 7, 0, 2, 4, 1, 5, 3, 15,
            4, 15, 14, 0, 7, 6, 1, 2, 3, 5,
            7, 5, 0, 1, 6, 15, 4, 14, 3, 2,
            3, 6, 15, 4, 2, 0, 1, 14, 7, 5,
            0, 15, 2, 7, 4, 5, 6, 1, 3, 14,
            2, 0, 15, 5, 3, 4, 6, 14, 7, 1,
            0, 4, 14, 1, 5, 6, 7, 15, 3, 2,
            15, 2, 1, 7, 3, 6, 5, 14, 0, 4,
            5, 15, 14, 6, 4, 2, 7, 1, 0, 3,
            15, 0, 14, 1, 4, 5, 6, 2, 3, 7,
            6, 15, 5, 2, 0, 7, 14, 1, 4, 3,
            6, 1, 4, 14, 0, 2, 5, 3, 7, 15,
            2, 0, 6, 14, 15, 1, 5, 3, 7, 4,
            1, 14, 5, 6, 15, 7, 2, 4, 0, 3,
            1, 2, 7, 3, 0, 15, 4, 5, 14, 6};

    /**
     * CRC-16 with polynomial 0x1021 and initial value 0xFFFF, taken bit by bit, most significant
     * first, over the string's bytes in the platform default charset; the result is five decimal
     * digits, e.g. 4660 becomes "04660".
     */
    public static String getCRC(String inputString) {
        String bmsg = inputString;

        byte[] msgBytes = bmsg.getBytes();

        // crc is not masked inside the loop, so bits above 16 build up, but only bit 15 is tested
        // and the final & 0xFFFF drops the rest.
        int crc = 0xFFFF;
        int c15, bit;
        for (byte bit_r : msgBytes) {
            for (int i = 0; i < 8; i++) {
                // Shifting by at most 7 and masking with 1 reads the right bit even for negative
                // bytes, whose sign extension only touches higher bits.
                bit = ((bit_r >> (7 - i) & 1) == 1) ? 1 : 0;
                c15 = ((crc >> 15 & 1) == 1) ? 1 : 0;
                crc <<= 1;
                // When the bit leaving position 15 differs from the input bit, the polynomial is
                // XORed into the register.
                if ((c15 ^ bit) != 0)
                    crc ^= 0x1021;
            }
        }
        return String.format("%05d", (crc & 0xFFFF));
    }

    /**
     * The result is the five-digit CRC followed by one rearranged 10-digit block per 10 characters
     * of padded input; e.g. a 42-digit input pads to 50, giving 5 blocks and 55 characters.
     * Complemented blocks must hold decimal digits, or Integer.valueOf throws.
     */
    public static String getQRCodeString(String inputString) {
        String inputhex = inputString;
        String bmsg = inputString;
        Log.d("Input", inputString);
        String Temp = "";

        // Pads to a multiple of 10 with zeros: 42 characters get 8 more; a length already
        // divisible by 10 gets none, because diff is 0.
        int diff = inputhex.length() % 10;

        for (int i = 0; (i < (10 - diff)) && (diff > 0); i++) {
            bmsg += "0";
        }

        // the checksum covers the zero-padded message
        String crc = getCRC(bmsg);

        int times_finished = 0;
        int times = 0;

        // Each pass takes the next 10 characters; the pass whose block reaches the end of bmsg is
        // the last, so an empty input still yields one all-zero block.
        while (times_finished == 0) {

            times += 1;
            if (times * 10 < bmsg.length()) {
                Temp = bmsg.substring((times - 1) * 10, (times * 10));
            } else {
                Temp = bmsg.substring((times - 1) * 10, (bmsg.length()));
                // Because the test is <= 10, a full last block grows to 11 characters; only its
                // first 10 are read below.
                while (Temp.length() <= 10) {
                    Temp += "0";
                }

                times_finished = 1;
            }
            // bmsg does not change inside the loop, so jputcnt is the same for every block: the
            // CRC mod 256, with 0 turned into 256, so jputcnt - 1 selects rows 0 to 255.
            int jputcnt = (Integer.valueOf((getCRC(bmsg))) % 256);
            if (jputcnt == 0) {
                jputcnt = 256;
            }

            // An odd jputcnt replaces each digit d with 9 - d, so 0372 becomes 9627.
            if ((jputcnt % 2) == 1) {
                String TempReverse = "";
                for (int tmpidx = 0; tmpidx < 10; tmpidx++) {
                    TempReverse += String.format("%d", (9 - Integer.valueOf(Temp.substring(tmpidx, tmpidx + 1))));
                }

                Temp = TempReverse;
            }

            // scatter the 10 digits of the block to the positions given by the mapping table
            String outB = "0000000000";
            for (int Idx = 0; Idx < 10; Idx++) {
                // The address is built by joining decimal strings, which equals (jputcnt - 1) * 10
                // + Idx; jputcnt 13 and Idx 4 give "12" + "4" = 124, and jputcnt 1 gives "0" +
                // "4", parsed as 4.
                int Address = Integer.parseInt(((jputcnt - 1) + "") + Idx);
                // Each write replaces exactly one character of outB, so the block stays 10
                // characters long.
                outB = outB.substring(0, (7 ^ MappingArray[Address])) + Temp.substring(Idx, Idx + 1)
                        + outB.substring((7 ^ MappingArray[Address]) + 1, 10);
            }

            // crc starts as the five-digit checksum, and each rearranged block is appended in
            // order, so the returned string is 5 plus 10 characters per block.
            crc += outB;

        }
        Log.d("CRC Output", crc);
        return crc;
    }
}
