/*
 * Drives the scanner library's CameraInstance and DecoderThread directly. The SurfaceView's holder
 * callbacks and the activity lifecycle decide when the camera opens and closes, and hasSurface
 * remembers across pauses whether a surface exists. Every camera and decoder message comes to one
 * Handler on the main thread: the preview-size message limits decoding to the viewfinder square, a
 * success message returns the text, and an error message shows a dialog. cameraInstance and
 * decoderThread are null whenever the camera is closed. That null state is what stops a double
 * open and drops messages that arrive late.
 */
package com.google.zxing.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.view.ViewfinderView;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderThread;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.DisplayConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫一扫: shows the camera on scanner_view and decodes QR codes inside the viewfinder's square.
 * The first code read closes the screen with RESULT_OK and its text in the extra
 * {@link #EXTRA_SCAN_RESULT}; leaving by back gives RESULT_CANCELED without data.
 */
public class CaptureActivity extends AbsBaseActivity implements SurfaceHolder.Callback {

    /**
     * Callers read the decoded text from the result Intent with this same key.
     */
    public static final String EXTRA_SCAN_RESULT = "qr_scan_result";

    ViewfinderView viewfinderView;
    ImageView back;
    Toolbar toolbar;

    private SurfaceView scannerView;
    /**
     * True from surfaceCreated until surfaceDestroyed. While it is true, onResume opens the camera
     * at once and onPause keeps the holder callback registered.
     */
    private boolean hasSurface;
    /**
     * Non-null only while the camera is open. initCamera and closeCamera set and clear it together
     * with decoderThread.
     */
    private CameraInstance cameraInstance;
    private DecoderThread decoderThread;

    /**
     * Receives the camera's and the decoder's messages on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this::handleCameraMessage);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        scannerView = findViewById(R.id.scanner_view);
        // Starts false; the first surfaceCreated sets it and opens the camera.
        hasSurface = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = scannerView.getHolder();
        // The surface survives a pause only when it was not destroyed; otherwise the camera starts
        // once surfaceCreated reports the new one.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        // The camera is closed on every pause so it is not held while the screen is in the
        // background; the next onResume opens it again.
        closeCamera();
        // While a surface exists the callback stays registered so surfaceDestroyed can still clear
        // hasSurface. With no surface the callback is removed, and onResume adds it again.
        if (!hasSurface) {
            scannerView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    /**
     * Only iv_qr_back is acted on. Finishing without setResult leaves the caller with
     * RESULT_CANCELED.
     */
    public void onclick(View view) {
        if (view.getId() == R.id.iv_qr_back) {
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A second surfaceCreated while hasSurface is already true does not start a second camera.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera is closed in onPause.
        hasSurface = false;
    }

    /**
     * Opens the camera on the surface and starts decoding its frames. The decoded area is set
     * once the camera reports its preview size.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // Repeated calls do nothing while a camera is already open.
        if (cameraInstance != null) {
            return;
        }
        cameraInstance = new CameraInstance(this);
        // The camera's messages, including the preview-size one, are delivered to handler.
        cameraInstance.setReadyHandler(handler);
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // The display's rotation and scannerView's current size let the camera choose and orient a
        // preview size for this surface.
        cameraInstance.setDisplayConfiguration(new DisplayConfiguration(rotation,
                new Size(scannerView.getWidth(), scannerView.getHeight())));
        cameraInstance.setSurfaceHolder(surfaceHolder);
        cameraInstance.open();
        // The calls run in this order: the camera is opened, configured for the display set above,
        // and only then previewed.
        cameraInstance.configureCamera();
        cameraInstance.startPreview();

        // The hints map is empty, so the only restriction on decoding is the QR_CODE-only format
        // list.
        Map<DecodeHintType, Object> hints = new HashMap<>();
        Decoder decoder = new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE))
                .createDecoder(hints);
        // The decoder thread reads preview frames from cameraInstance and reports its results to
        // the same handler.
        decoderThread = new DecoderThread(cameraInstance, decoder, handler);
        decoderThread.start();
    }

    private void closeCamera() {
        // The decoder stops first so it asks for no more frames once the camera closes. Setting
        // both fields to null marks the camera as closed for initCamera and handleCameraMessage.
        if (decoderThread != null) {
            decoderThread.stop();
            decoderThread = null;
        }
        if (cameraInstance != null) {
            cameraInstance.close();
            cameraInstance = null;
        }
    }

    private boolean handleCameraMessage(Message message) {
        if (message.what == com.google.zxing.client.android.R.id.zxing_prewiew_size_ready) {
            previewSized((Size) message.obj);
        } else if (message.what == com.google.zxing.client.android.R.id.zxing_decode_succeeded) {
            // Frames already queued may still report after the first result; only the first counts.
            if (decoderThread != null) {
                handleDecode(((BarcodeResult) message.obj).getText());
            }
        } else if (message.what == com.google.zxing.client.android.R.id.zxing_camera_error) {
            // An error that comes after closeCamera is dropped, so the dialog is shown only once.
            if (cameraInstance != null) {
                cameraError();
            }
        }
        // Failed frames and possible result points need nothing: decoding goes on by itself.
        return true;
    }

    /**
     * Decodes only what lies in the viewfinder's square: the square is mapped from the screen to
     * the preview frame (the preview fills scanner_view).
     */
    private void previewSized(Size previewSize) {
        // The camera may have closed before its size message arrived; in that case there is
        // nothing to crop.
        if (decoderThread == null || previewSize == null) {
            return;
        }
        Rect frame = viewfinderView.getFramingRect();
        int viewWidth = scannerView.getWidth();
        int viewHeight = scannerView.getHeight();
        Rect cropRect;
        // If the viewfinder or the scanner view has not been laid out, the whole preview frame is
        // decoded.
        if (frame == null || viewWidth == 0 || viewHeight == 0) {
            cropRect = new Rect(0, 0, previewSize.width, previewSize.height);
        } else {
            // Each edge is scaled on its own axis, with integer division. Example: a 1080×1920
            // view has framing rect (202,622,877,1297); with a 720×1280 preview it becomes
            // (134,414,584,864).
            cropRect = new Rect(frame.left * previewSize.width / viewWidth,
                    frame.top * previewSize.height / viewHeight,
                    frame.right * previewSize.width / viewWidth,
                    frame.bottom * previewSize.height / viewHeight);
        }
        decoderThread.setCropRect(cropRect);
        // The scan line starts only now that decoding is limited to the square.
        viewfinderView.drawViewfinder();
    }

    private void handleDecode(String text) {
        // Closing first sets decoderThread to null, so any later success message is ignored and
        // the activity finishes only once.
        closeCamera();
        Intent data = new Intent();
        data.putExtra(EXTRA_SCAN_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }

    private void cameraError() {
        closeCamera();
        // Both the button and a cancel finish the activity without setResult, so the caller gets
        // RESULT_CANCELED.
        new AlertDialog.Builder(this)
                .setMessage("相机打开失败，请检查相机权限或稍后重试")
                .setPositiveButton("确定", (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
