/*
 * Starts the camera, gallery picker and image editor for one host activity under the request codes
 * in Constants, and keeps the camera's output file between the capture and its cleanup.
 * selectCamera stores the new file's absolute path and file URI before starting the capture, so
 * the getters can read them when the result comes back. deleteImageFile then removes that file and
 * clears both paths, so it has to follow a selectCamera that created a file: with a null path, new
 * File(null) throws.
 */
package editor.photo.collage.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.adobe.creativesdk.image.ImageEditorIntent;

import editor.photo.collage.interfaces.Constants;

import java.io.File;
import java.io.IOException;

public class MainActivityHelper implements Constants {
    private final Activity activity;
    private String absolutePhotoPath;
    private String currentPhotoPath;

    public MainActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void selectCamera() {
        File photo;
        try {
            photo = File.createTempFile("JPEG_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            // If the temp file can't be created, no capture starts and any earlier paths stay as
            // they were.
            return;
        }
        absolutePhotoPath = photo.getAbsolutePath();
        currentPhotoPath = Uri.fromFile(photo).toString();
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), REQUEST_CAMERA);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void startImageLibrary(Uri uri) {
        activity.startActivityForResult(ImageEditorIntent.build(activity, uri), REQUEST_IMAGE_EDITOR);
    }

    public void deleteImageFile() {
        new File(absolutePhotoPath).delete();
        absolutePhotoPath = null;
        currentPhotoPath = null;
    }

    public String getAbsolutePhotoPath() {
        return absolutePhotoPath;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
