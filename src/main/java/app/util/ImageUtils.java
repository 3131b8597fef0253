/*
 * Image helpers that turn relative image paths into full URLs, shrink bitmaps toward a target
 * size, join ids with commas and draw QR codes into bitmaps with ZXing.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.math.BigDecimal;

import app.network.ServerAddress;

/**
 * 图像处理
 */
public abstract class ImageUtils {
    /**
     * 转为完整的图片url
     *
     * @param imgUrl 图片相对路径或url
     * @return 完整的图片url
     */
    public static String toFullUrl(String imgUrl) {
        if (!JsonUtils.isEmptyOrNull(imgUrl)) {
            String fullUrl;
            // Any string that contains "http" anywhere is taken as already complete; other paths
            // get the fixed image host, with a slash added only when the path has no leading one.
            if (imgUrl.contains("http")) {
                fullUrl = imgUrl;
            } else if (imgUrl.startsWith("/")) {
                fullUrl = "http://imgs.media.example" + imgUrl;
            } else {
                fullUrl = "http://imgs.media.example/" + imgUrl;
            }
            // Every URL, complete or built here, still passes through ServerAddress.resolve before
            // it is returned.
            return ServerAddress.resolve(fullUrl);
        } else {
            return "";
        }
    }

    /**
     * 图片缩放
     */
    public static Bitmap scaleBitmap(Bitmap bm, int expectedWidth, int expectedHeight, boolean keepRatio) {
        int bw = bm.getWidth();
        int bh = bm.getHeight();
        // The bitmap is returned as is only when both sides are under the target; if either side
        // reaches it, both sides are scaled, which can enlarge the other side.
        if (bw < expectedWidth && bh < expectedHeight) {
            return bm;
        } else {
            // The scale factors keep four decimals, rounded down; with keepRatio the smaller one
            // is used for both sides. Example: 2000x1000 into 1000x1000 gives 0.5 and 1.0, so 0.5
            // is used and the result is 1000x500.
            float scaleW = new BigDecimal(expectedWidth).divide(new BigDecimal(bm.getWidth()), 4, BigDecimal.ROUND_DOWN).floatValue();
            float scaleH = new BigDecimal(expectedHeight).divide(new BigDecimal(bm.getHeight()), 4, BigDecimal.ROUND_DOWN).floatValue();
            if (keepRatio) {
                //按比例缩放
                float minScale = scaleW < scaleH ? scaleW : scaleH;
                scaleW = scaleH = minScale;
            }
            Bitmap bitmap = null;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH); // 长和宽放大缩小的比例
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            return bitmap;
        }
    }

    /**
     * The strings joined with commas, for example the ids of uploaded files; null or an empty
     * list gives "".
     */
    public static String joinStrings(java.util.List<String> strings) {
        if (strings == null || strings.isEmpty()) {
            return "";
        }
        return android.text.TextUtils.join(",", strings);
    }

    /**
     * QR code of content as a width x height black-on-white bitmap, or null when it can't be made.
     */
    public static Bitmap createQrBitmap(String content, int width, int height) {
        if (JsonUtils.isEmptyOrNull(content)) {
            return null;
        }
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
            // Pixels are stored row by row at index y * width + x; set modules become opaque black
            // and the rest opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Encoding errors, such as content too long for a QR code, return null, just as empty
            // or "null" content does above.
            return null;
        }
    }
}
