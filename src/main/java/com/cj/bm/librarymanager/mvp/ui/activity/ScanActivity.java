/*
 * Camera screen that opens the camera in onResume, releases it in onPause, and feeds every preview
 * frame to one shared ZXing MultiFormatReader. The surface callback and openCamera can arrive in
 * either order, so surfaceReady records whether the holder may be attached yet. The first frame
 * that decodes returns its text with RESULT_SCAN and finishes the screen. A frame that fails is
 * dropped and the next frame is tried.
 */
package com.cj.bm.librarymanager.mvp.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cj.bm.librarymanager.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫一扫: decodes a QR code or an ISBN (EAN-13) barcode from the camera preview. A hit finishes
 * with result code 100 and the text in the extra "result".
 */
public class ScanActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * This is not RESULT_OK (-1), so callers must compare resultCode with 100. Leaving through the
     * toolbar instead gives the default RESULT_CANCELED.
     */
    public static final int RESULT_SCAN = 100;
    public static final String DECODED_CONTENT_KEY = "result";

    private Camera camera;
    private SurfaceHolder holder;
    private boolean surfaceReady;
    /**
     * Set on the first hit so that frames already queued behind it do not set a result or call
     * finish again.
     */
    private boolean decoded;
    /**
     * Shared by all frames. Its hints are set once in onCreate, and decodeWithState reuses them.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back__white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Callers pass either a title to show or their own name as a tag ("CheckInFragment").
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.toolbar_title)).setText(
                TextUtils.isEmpty(title) || title.endsWith("Fragment") ? "扫一扫" : title);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);

        holder = ((SurfaceView) findViewById(R.id.surfaceView)).getHolder();
        holder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        try {
            // Camera.open() takes the first back-facing camera and returns null on a device
            // without one. A camera held by another app throws instead, and the catch below
            // handles that.
            camera = Camera.open();
            if (camera == null) {
                Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
                return;
            }
            // This turns only what is shown. The bytes passed to onPreviewFrame keep the sensor's
            // landscape order, which is why decode also tries a turned frame.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when the camera lists it, because setParameters throws
            // on an unsupported value.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // If the surface does not exist yet, surfaceCreated attaches the holder later.
            if (surfaceReady) {
                camera.setPreviewDisplay(holder);
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed first so that no frame reaches onPreviewFrame for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The camera stays open here. onPause releases it, and surfaceReady makes the next
        // openCamera wait for a new surface.
        surfaceReady = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoded || data == null) {
            return;
        }
        // The size comes from the current parameters. The default preview format is NV21, whose
        // first width*height bytes are the luminance plane.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            decoded = true;
            Intent intent = new Intent();
            intent.putExtra(DECODED_CONTENT_KEY, text);
            setResult(RESULT_SCAN, intent);
            finish();
        }
    }

    /**
     * Decodes one preview frame (NV21, luminance first). Barcodes held across a portrait preview
     * lie on their side in the landscape frame, so the frame is tried once more turned by 90°.
     */
    String decode(byte[] data, int width, int height) {
        // A frame too short for its luminance plane is skipped. For example, at 640x480 the plane
        // is 307200 bytes of the 460800-byte NV21 frame.
        if (data.length < width * height) {
            return null;
        }
        Result result = decodeLuminance(data, width, height);
        if (result == null) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) goes to row x, column height-1-y of an image that is height
                    // pixels wide, which is a clockwise turn. With width 4 and height 3, (0,0)
                    // lands at index 2 (the top-right) and (3,2) lands at index 9.
                    rotated[x * height + height - 1 - y] = data[y * width + x];
                }
            }
            result = decodeLuminance(rotated, height, width);
        }
        return result == null ? null : result.getText();
    }

    private Result decodeLuminance(byte[] data, int width, int height) {
        // The crop is the whole frame, false means no horizontal flip, and only the luminance
        // bytes are read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
