package com.evbevex.blendmephotoeditor.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evbevex.blendmephotoeditor.OverlayEditActivity;
import com.evbevex.blendmephotoeditor.R;

/**
 * Asks for a text and its font. The colour button hands both to selectcolor, which picks a colour
 * and opens this dialog again with it; OK hands text, colour and font to setTextview.
 */
public class AddTextDialog1 extends AppCompatDialog {

    public AddTextDialog1(Context context, String text, OverlayEditActivity.AddText addText) {
        // Defaults to black text in sans-serif.
        this(context, addText, Color.BLACK, text, "sans-serif");
    }

    public AddTextDialog1(Context context, final OverlayEditActivity.AddText addText, final int color,
                          String text, String font) {
        super(context);
        setContentView(R.layout.dialog_add_text);
        final EditText edit = findViewById(R.id.editText);
        final RadioGroup fonts = findViewById(R.id.rgFont);
        edit.setText(text);
        // Previews the text in its chosen colour.
        edit.setTextColor(color);
        // The font buttons' labels are the font family names.
        for (int i = 0; i < fonts.getChildCount(); i++) {
            RadioButton button = (RadioButton) fonts.getChildAt(i);
            if (button.getText().toString().equals(font)) {
                button.setChecked(true);
            }
        }
        // One listener serves both buttons, told apart by view id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edit.getText().toString();
                RadioButton checked = findViewById(fonts.getCheckedRadioButtonId());
                String font = checked.getText().toString();
                // Closed first in both branches; selectcolor then opens a fresh dialog with the
                // text and font.
                dismiss();
                if (v.getId() == R.id.btnColor) {
                    // Colour isn't passed on; the colour chooser supplies the new one.
                    addText.selectcolor(text, font);
                } else {
                    // Keeps the colour this dialog was opened with; last argument is always null
                    // here.
                    addText.setTextview(text, color, font, null);
                }
            }
        };
        findViewById(R.id.btnColor).setOnClickListener(click);
        findViewById(R.id.btnOk).setOnClickListener(click);
    }
}
