/*
 * Feeds CameraX analysis frames into a BarcodeScannerView by passing each frame, with the view
 * given at construction, to the static BarcodeScannerView.analyzeImage. The other three Analyzer
 * hooks pass this analyzer to AnalyzerDefaults and return its result, so their behaviour is
 * whatever that class provides.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import ru.gardetra.sbis.barcodereader.view.BarcodeScannerView;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    public final BarcodeScannerView barcodeView;

    public BarcodeAnalyzer(BarcodeScannerView barcodeView) {
        this.barcodeView = barcodeView;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        BarcodeScannerView.analyzeImage(barcodeView, imageProxy);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransform(BarcodeAnalyzer.this, matrix);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return AnalyzerDefaults.getTargetCoordinateSystem(BarcodeAnalyzer.this);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.getDefaultTargetResolution(BarcodeAnalyzer.this);
    }
}
