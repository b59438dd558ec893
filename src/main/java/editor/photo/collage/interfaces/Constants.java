/*
 * Request codes that tell apart the editor, gallery and camera results.
 */
package editor.photo.collage.interfaces;

public interface Constants {
    int REQUEST_IMAGE_EDITOR = 1;
    int REQUEST_GALLERY = 2;
    int REQUEST_CAMERA = 3;
}
