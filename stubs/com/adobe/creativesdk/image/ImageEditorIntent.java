// Stand-in for the Creative SDK's image editor, which no registry serves: the device's editor.
package com.adobe.creativesdk.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ImageEditorIntent {
    public static Intent build(Context context, Uri image) {
        return new Intent(Intent.ACTION_EDIT).setDataAndType(image, "image/*");
    }
}
