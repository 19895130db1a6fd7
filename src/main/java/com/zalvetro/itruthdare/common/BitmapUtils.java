package com.zalvetro.itruthdare.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class BitmapUtils {

    /**
     * Returns the smaller of the two rounded side ratios, and 1 when the image already fits both
     * requested sides. Example: a 4000x3000 image with 1080x1920 requested is swapped to
     * 3000x4000. The ratios are round(4000/1920)=2 and round(3000/1080)=3, so the result is 2.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        // If the image and the request differ in orientation, swap the image sides so each ratio
        // compares like with like.
        if((height > width && reqHeight < reqWidth) || (height < width && reqHeight > reqWidth)) {
            int temp = height;
            height = width;
            width = temp;
        }

        int inSampleSize = 1;
        if(height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);

            // Taking the smaller ratio keeps the decoded image at least about as large as the
            // request on one side.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * función que permite añadir una marca de agua a una imagen, incluso
     * podemos dar al watermark un texto que se dibuja encima del bitmap para que sea más personal.
     * @param source mapa de bits sobre el cual dibujaremos la marca de agua
     * @param watermark mapa de bits correspondiente al watermark.
     * @param text texto del watermark,
     *             NULL si no se quiere usar texto, en tal caso usamos solo el mapa de bits
     * @return mapa de bits resultado de la imagen con el watermark
     */
    public static Bitmap addWaterMark(Bitmap source, Bitmap watermark, String text) {
        // The result always has the size of source. The watermark sits 5px from the left and flush
        // with the bottom edge.
        int w = source.getWidth();
        int h = source.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();

        //el resultado sería un mapa de bits con el mismo tamaño que la imagen original
        Bitmap result = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        canvas.drawBitmap(watermark, 5, h - wh, null);
        // con esto podemos poner un texto al watermark que dibujaremos sobre el cnavas, para hacerlo más personalizado
        if (text != null) {
            String familyName = "宋体";
            Typeface font = Typeface.create(familyName, Typeface.BOLD);
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(font);
            textPaint.setTextSize(22);
            // text is drawn to the right of the watermark, 5px above the bottom edge
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = Math.abs(fm.ascent) + Math.abs(fm.descent);
            // The layout is as wide as the whole image, so long text wraps at the full width, not
            // the width that remains.
            StaticLayout textLayout = new StaticLayout(text, textPaint, w, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            // The translate shifts the canvas origin, so the layout draws from its own (0,0) at
            // the text position.
            canvas.translate(ww + 5, h - textHeight - 5);
            textLayout.draw(canvas);
        }
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return result;
    }

	/**
	 * Decodes compressed bitmap data, sampled down towards the requested size.
	 * @param data The byte array of compressed bitmap data
	 */
    public static Bitmap decodeSampledBitmap(byte[] data, int reqWidth, int reqHeight) {
        // Two passes. The first, with inJustDecodeBounds, only fills outWidth and outHeight and
        // allocates no pixels. The second decodes at the chosen sample size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // decode bitmap
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Samples the resource towards the screen size in pixels of the default display.
     */
    public static Bitmap decodeSampledBitmapFromResource(Context context, int resId) {

        DisplayMetrics displayMetrics = BitmapUtils.screenResolution(context);
        return BitmapUtils.decodeSampledBitmapFromResource(context.getResources(), resId, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }


    /**
     * Same two-pass decode as above, but reads a file path.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path,
                                                     int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The angle is in degrees. Filtering is on so rotated pixels are smoothed.
     */
    public static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Fills the metrics of the default display for this context.
     */
    public static DisplayMetrics screenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }



}
