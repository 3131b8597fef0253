/*
 * Decodes QR codes from bitmaps or image files with ZXing. A file is first measured, then decoded
 * downsampled by a whole factor of its width / 256; the bitmap's ARGB pixels are converted to a
 * YUV 4:2:0 byte array whose leading plane ZXing reads as luminance. Decoding runs with a
 * HybridBinarizer and, when that gives no text, with a GlobalHistogramBinarizer; if both fail the
 * result is null. The bitmap passed in is recycled during the conversion, so callers cannot draw
 * it afterwards.
 */
package com.dalsatec.android.personnurse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.util.Hashtable;
import java.util.Vector;

import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.GlobalHistogramBinarizer;

public abstract class QRCodeUtils {

    /**
     * 解析二维码图片
     */
    public static String decodeQRCode(Bitmap bitmap){
        // getYuvFromBitmap recycles this bitmap, so only its width and height are used after this
        // point.
        byte[] data = getYuvFromBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap);

        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        decodeFormats.add(BarcodeFormat.QR_CODE);
        //设置二维码内容的编码
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // 花更多时间以提高识别率
        hints.put(DecodeHintType.TRY_HARDER, true);

        // 得到一个YUV格式的LuminanceSource对象.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, bitmap.getWidth(), bitmap.getHeight(), 0, 0, bitmap.getWidth(), bitmap.getHeight(), false);
        // 用两种二值化方式得到BinaryBitmap对象.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(source));
        BinaryBitmap image2 = new BinaryBitmap(new GlobalHistogramBinarizer(source));

        MultiFormatReader reader = new MultiFormatReader();
        String data1 = null;
        String data2 = null;
        try {
            data1 = reader.decode(image, hints).getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
        }
        try {
            // The second binarizer runs only when the first decode threw or produced empty text.
            if(null == data1 || data1.length() == 0){
                data2 = reader.decode(image2, hints).getText();
                data1 = data2;
            }
        } catch (NotFoundException e) {
            e.printStackTrace();
        }

        return data1 ;
    }

    /**
     * 解析带有二维码图片,大图片OOM
     */
    public static String decodeSampledQRCode(String filePath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 先获取原大小
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false; // 获取新的大小

        // The factor truncates: a 1000-pixel-wide image gives 3, a 200-pixel one gives 0, clamped
        // to 1. An unreadable file reports no usable width, clamps to 1 and then fails the full
        // decode.
        int sampleSize = (int) (options.outWidth / 256.0F);

        if (sampleSize <= 0)
            sampleSize = 1;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null)
            return null;

        return decodeQRCode(bitmap);
    }

    /**
     * ARGB像素转换为YUV420SP
     */
    public static void argbToYuv(byte[] yuv420sp, int[] rgba, int width,int height) {
        // Writes a full Y plane of width × height bytes, followed by V,U byte pairs starting at
        // frameSize.
        final int frameSize = width * height;
        int yIndex = 0;
        int uvIndex = frameSize;
        int R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Alpha is masked away; only the red, green and blue bytes feed the conversion.
                R = (rgba[index] & 0xff0000) >> 16;
                G = (rgba[index] & 0xff00) >> 8;
                B = (rgba[index] & 0xff) >> 0;
                // Integer coefficients are scaled by 256, the shift divides back and the +128
                // rounds; pure white (255, 255, 255) gives Y = (56100 + 128) >> 8 + 16 = 235 and U
                // = V = 128.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
                Y = Math.max(0, Math.min(Y, 255));
                U = Math.max(0, Math.min(U, 255));
                V = Math.max(0, Math.min(V, 255));
                yuv420sp[yIndex++] = (byte) Y;
                // One V,U pair is taken per 2×2 block, sampled from the pixel at its even row and
                // even column.
                if ((j % 2 == 0) && (i % 2 == 0)) {
                    yuv420sp[uvIndex++] = (byte) V;
                    yuv420sp[uvIndex++] = (byte) U;
                }
                index++;
            }
        }
    }

    /**
     * 获取yuv,根据argb
     */
    public static byte[] getYuvFromBitmap(int targetWidth,int targetHeight, Bitmap bitmap) {
        int[] rgba = new int[targetWidth * targetHeight];
        // Reads rows with a stride equal to targetWidth, so the target size must not exceed the
        // bitmap's size.
        bitmap.getPixels(rgba, 0, targetWidth, 0, 0, targetWidth,targetHeight);
        // Odd sides are rounded up to even before taking 3/2 of the area, so a 5×3 image gets 6 ×
        // 4 × 3 / 2 = 36 bytes, enough for 15 Y bytes plus 6 chroma pairs.
        byte[] data = new byte[(((targetWidth % 2 == 0) ? targetWidth: targetWidth + 1)* ((targetHeight % 2 == 0) ? targetHeight: targetHeight + 1)* 3) / 2];
        QRCodeUtils.argbToYuv(data, rgba, targetWidth, targetHeight);
        // The bitmap is recycled here, including when it was passed in by a caller of
        // decodeQRCode.
        bitmap.recycle();
        return data;
    }

    /**
     * 解析二维码图片
     */
    public static String decodeQRCodeFile(String filePath) {
        String result = null;
        result = decodeSampledQRCode(filePath);
        return result;
    }

    public enum QRCodeInBack {
        TOP_LEFT, BOTTOM_RIGHT, TOP_RIGHT, BOTTOM_LIFT, CENTRE
    }

}
