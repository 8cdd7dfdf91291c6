package com.valledor.zombie.republic3d;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric runs these tests on a simulated Android runtime, so the generated R constants
 * resolve against the app's real resources without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Reflects over each nested R class and requires every field's int value to resolve back
        // to "package:type/name", e.g. R.string.app_name to "<package>:string/app_name";
        // getInt(null) needs static fields.
        for (var type : R.class.getClasses())
            for (var id : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
                        app.getResources().getResourceName(id.getInt(null)));
    }

    @Test
    public void applicationStarts() {
        // The manifest's label, icon and theme references must equal these R ids.
        var info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void progressDialogInflates() {
        var body = LayoutInflater.from(app).inflate(R.layout.progress_dialog, null);
        assertEquals(R.id.body, body.getId());
        // A delta of 0 demands the TextView's pixel size match the dimension exactly.
        assertEquals(app.getResources().getDimension(R.dimen.page_loading_textview_textsize),
                ((TextView) body.findViewById(R.id.message)).getTextSize(), 0);
    }

    @Test
    public void filePathsParses() throws Exception {
        var parser = app.getResources().getXml(R.xml.file_paths);
        // Steps through the parser's first events; the tag reached after them must be named
        // "paths".
        parser.next();
        parser.nextTag();
        assertEquals("paths", parser.getName());
    }
}
