/*
 * Fills a bundled PDF form template with results read from Data's static fields and writes it to
 * external storage under the given name. generateAshwinFriends loads a font from assets, creates
 * the output folder and file, and picks template out1.pdf or out2.pdf from Data.wherePdf. It then
 * sets the text font on fields TB2 to TB38 and fills in values before closing the stamper. When
 * wherePdf is 0 it fills TB1 to TB20; when it is 1 it fills TB1 to TB38 plus a per-floor table.
 * Numbers go in either through decimalFormatter or through plain toString.
 */
package classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import database.Data;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

@SuppressLint("SdCardPath")
public class FirstPdf2 {
	BaseFont baseFont;
	Font font;
	Context context;
	File file;
	String PDFName;

	public FirstPdf2(Context context, String PDFName) {
		this.context = context;
		this.PDFName = PDFName;
	}

	public void generateAshwinFriends() throws IOException,
			FileNotFoundException, DocumentException {

		// If loading the font fails, the error is only printed and baseFont keeps its previous
		// value, which is null on a first call.
		try {
			baseFont = BaseFont.createFont("assets/BNAZANIN.TTF",
					BaseFont.IDENTITY_H, true);
		} catch (DocumentException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		this.font = new Font(baseFont, 8);

		try {

			// The PDF is written to britetraEarthQuake/pdf on external storage, creating the folder
			// on first use.
			File folder = new File(Environment.getExternalStorageDirectory(),
					"britetraEarthQuake/pdf");

			if (!folder.exists()) {
				folder.mkdirs();
			}

			try {
				file = new File(folder, PDFName + ".pdf");
				// If the file already exists, createNewFile leaves it in place and the
				// FileOutputStream below truncates it, so a report with the same name is replaced.
				file.createNewFile();
			} catch (Exception ex) {
				System.out.println("ex: " + ex);
			}

		} catch (Exception e) {
			System.out.println("e: " + e);
		}

		
		// out1.pdf is opened first and swapped for out2.pdf when wherePdf is 1. Any other value
		// keeps out1.pdf, and then neither fill block below sets a value.
		InputStream stamp = context.getAssets().open("out1.pdf");
		if (Data.wherePdf==1) {
		stamp.close();
		stamp = context.getAssets().open("out2.pdf");
		}
		
		OutputStream out = new FileOutputStream(file);
		PdfReader inputPdf = new PdfReader(stamp);
		PdfStamper pdfStamper = new PdfStamper(inputPdf, out);
		// The font is assigned to TB2 through TB38 before any values are written, so the text set
		// below uses the loaded font. TB1 is not part of this loop.
		for (int i = 2; i <= 38; i++) {
			AcroFields fields = pdfStamper.getAcroFields();
			fields.setFieldProperty("TB" + i, "textfont", baseFont, null);
		}

		if (Data.wherePdf == 0) {
			AcroFields fields = pdfStamper.getAcroFields();
			fields.setField("TB1", Data.p6ProjectName);// نام پروژه
			fields.setField("TB2", Data.p1city);
			// p1res is written here through Float.toString and again in TB16 through
			// decimalFormatter, so the two fields can show different digit counts.
			fields.setField("TB3", Float.toString(Data.p1res) + "");
			fields.setField("TB4", Data.p4name);
			fields.setField("TB5", Data.p3landType);
			fields.setField("TB6", Float.toString(Data.p2h) + "");
			fields.setField("TB7", Data.p5sp1text);
			// An isolation flag of zero writes the negative word and any other value writes the
			// positive one. The same rule applies to Y in TB10.
			if (Data.p2isolationX == 0) {
				fields.setField("TB8", "ندارد");
			} else {
				fields.setField("TB8", "دارد");
			}
			fields.setField("TB9", Data.p5sp2text);
			if (Data.p2isolationY == 0) {
				fields.setField("TB10", "ندارد");
			} else {
				fields.setField("TB10", "دارد");
			}
			fields.setField("TB11", Double.toString(Data.p4i));
			fields.setField("TB12", decimalFormatter(Data.p2Tx) + "");// Tx
			fields.setField("TB13", decimalFormatter(Data.p3Bx) + "");// Bx
			fields.setField("TB14", Double.toString(Data.p5rX) + "");// Rx
			fields.setField("TB15", decimalFormatter(Data.p6Cx) + "");// Cx
			fields.setField("TB16", decimalFormatter(Data.p1res) + "");
			fields.setField("TB17", decimalFormatter(Data.p2Ty) + "");// Ty
			fields.setField("TB18", decimalFormatter(Data.p3By) + "");// By
			fields.setField("TB19", Double.toString(Data.p5rY) + "");// Ry
			fields.setField("TB20", decimalFormatter(Data.p6Cy) + "");// Cy
		} else if (Data.wherePdf == 1) {
			// In the second template the field numbers shift. The p8 span strings take TB6 and
			// TB7, and the height p2h moves to TB12 and appears again in TB29.
			AcroFields fields = pdfStamper.getAcroFields();
			fields.setField("TB1", Data.p6ProjectName);// نام پروژه
			fields.setField("TB2", Data.p1city);
			fields.setField("TB3", Float.toString(Data.p1res) + "");
			fields.setField("TB4", Data.p4name);
			fields.setField("TB5", Data.p3landType);
			fields.setField("TB6", Data.p8ToolxString);
			fields.setField("TB7", Data.p8ToolyString);
			fields.setField("TB8", Data.p5sp1text);
			if (Data.p2isolationX == 0) {
				fields.setField("TB9", "ندارد");
			} else {
				fields.setField("TB9", "دارد");
			}
			fields.setField("TB10", Data.p5sp2text);
			if (Data.p2isolationY == 0) {
				fields.setField("TB11", "ندارد");
			} else {
				fields.setField("TB11", "دارد");
			}
			fields.setField("TB12", Float.toString(Data.p2h) + "");
			fields.setField("TB13", Double.toString(Data.p4i));
			fields.setField("TB14", decimalFormatter(Data.p2Tx) + "");// Tx
			fields.setField("TB15", decimalFormatter(Data.p3Bx) + "");// Bx
			fields.setField("TB16", Double.toString(Data.p5rX) + "");// Rx
			fields.setField("TB17", decimalFormatter(Data.p6Cx) + "");// Cx
			fields.setField("TB18", decimalFormatter(Data.p8Vmin) + "");
			fields.setField("TB19", decimalFormatter(Data.p8Vx) + "");
			fields.setField("TB20", decimalFormatter(Data.p8Ftx) + "");
			// TB26 to TB28 hold the Y counterparts of TB18 to TB20, and p8Vmin is written to both
			// TB18 and TB26.
			fields.setField("TB26", decimalFormatter(Data.p8Vmin) + "");
			fields.setField("TB27", decimalFormatter(Data.p8Vy) + "");
			fields.setField("TB28", decimalFormatter(Data.p8Fty) + "");
			fields.setField("TB29", Double.toString(Data.p2h) + "");
			fields.setField("TB30", Double.toString(Data.p7weightSum) + "");
			fields.setField("TB21", Float.toString(Data.p1res) + "");
			fields.setField("TB22", decimalFormatter(Data.p2Ty) + "");// Ty
			fields.setField("TB23", decimalFormatter(Data.p3By) + "");// By
			fields.setField("TB24", Double.toString(Data.p5rY) + "");// Ry
			fields.setField("TB25", decimalFormatter(Data.p6Cy) + "");// Cy
			ArrayList<floor> l = Data.p7floors;
			// Per-floor fields are named "T" plus the row and then the column, with columns 1 to 4
			// holding height, weight, FX and FY. Index 0 fills T11 to T14 and index 9 fills T101
			// to T104. The loop stops at size-1, so the last list entry is left out, just as the
			// table adapter leaves it out.
			for (int i = 0; i < l.size() - 1; i++) {
				floor f0 = l.get(i);
				fields.setFieldProperty("T" + (i + 1) + "1", "textfont",
						baseFont, null);
				fields.setField("T" + (i + 1) + "1",
						Double.toString(f0.GetCurrentHight()) + "");// height
				fields.setFieldProperty("T" + (i + 1) + "2", "textfont",
						baseFont, null);
				fields.setField("T" + (i + 1) + "2",
						Double.toString(f0.getWeight()) + "");// weight
				fields.setFieldProperty("T" + (i + 1) + "3", "textfont",
						baseFont, null);
				fields.setField("T" + (i + 1) + "3",
						decimalFormatter(f0.getFX()) + "");// Fx
				fields.setFieldProperty("T" + (i + 1) + "4", "textfont",
						baseFont, null);
				fields.setField("T" + (i + 1) + "4",
						decimalFormatter(f0.getFY()) + "");// Fy
			}
			fields.setField("TB31", decimalFormatter(Data.p9LangareVajeguniX)
					+ "");
			fields.setField("TB32", decimalFormatter(Data.p9LangareMoghavemX)
					+ "");
			fields.setField("TB33",
					decimalFormatter(Data.p9ZaribEtminaneVajeguniX) + "");
			// The stability boolean chooses between the stable and unstable wording. TB38 does the
			// same for Y.
			if (Data.p9PaydariX) {
				fields.setField("TB34", "پایدار");
			} else {
				fields.setField("TB34", "ناپایدار");
			}
			fields.setField("TB35", decimalFormatter(Data.p9LangareVajeguniY)
					+ "");
			fields.setField("TB36", decimalFormatter(Data.p9LangareMoghavemeY)
					+ "");
			fields.setField("TB37",
					decimalFormatter(Data.p9ZaribEtminaneVajeguniY) + "");
			if (Data.p9PaydariY) {
				fields.setField("TB38", "پایدار");
			} else {
				fields.setField("TB38", "ناپایدار");
			}

		}
		// The stamper is closed first so the filled form is written to out, and only then is the
		// reader closed.
		pdfStamper.close();
		inputPdf.close();

	}

	/**
	 * Uses the same pattern as the table adapter, so 3.0 prints as "3" and values keep at most
	 * three decimals.
	 */
	public String decimalFormatter(double d) {
		return new DecimalFormat("######.###").format(d);
	}
}
