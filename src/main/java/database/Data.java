/*
 * Holds every input and result of the calculation as public static fields, grouped by the page
 * that writes them. All page fragments read and write this one shared state instead of passing
 * objects to each other. Each page stores its values here before the pager moves on, and later
 * pages and the result screens read them back. reset() returns the state to its defaults for a new
 * project. page6List() and page9List() turn the current values into Result rows for display, and
 * each number in those rows goes through decimalFormatter().
 */
package database;

import classes.floor;

import fragment.Result;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

////////page 1
public class Data {
	public static int id=1;
	public static int setFrag = 0;
	/*		page1 input		*/	
	public static int p1sp1 = 0;
	/**
	 * Spinner positions on page 1, where 0 means nothing is chosen. p1sp2 is written only by the
	 * danger spinner's listener in Page1Fragment, not by its saveData().
	 */
	public static int p1sp2 = 0;
	public static String p1et = "";
	public static String p1Sres="";
	/**
	 * Written by Page1Fragment.saveData() from the picked or typed value, and shown as the first
	 * row of both result lists.
	 */
	public static float p1res = 0;
	public static String p1city = "";
	/**
	 * Set by Page1Fragment.saveData() to one of four text labels, chosen by which band p1res falls
	 * in.
	 */
	public static String p1zaribekhatar = "";
	//////PAGE 2
	public static String p2et = "";
	public static int p2sp = 0;
	public static float p2h = 0;
	public static int p2isolationX = 0;
	public static int p2isolationY = 0;
	public static double p2Tx = 0;
	public static double p2Ty = 0;
	public static boolean p2isolationx = false;
	public static boolean p2isolationy = false;
	/////page 3
	public static String p3landType = "";
	public static int p3sp = 0;
	public static double p3Bx = 0;
	public static double p3By = 0;
	//////PAGE 4
	public static String p4name="";
	public static double p4i = 0;
	public static int p4sp = 0;
	//////PAGE 5
	public static double p5rX=0;
	public static double p5rY=0;
	public static double p5h=0;
	public static int p5sp1=0 , p5sp2=0;
	public static String p5sp1text="" , p5sp2text="";
	//////PAGE 6
	public static double p6Cx=0 ,p6Cy=0;
	//////PAGE 7
	public static String p6ProjectName = "No Name";
	public static double p7weightSum = 0 ;
	public static double p7heightSum = 0 ;
	public static double[] p7currentH ;
	/**
	 * Stays null until some page assigns it, and reset() sets it back to null, so any reader must
	 * allow for null.
	 */
	public static ArrayList<floor> p7floors ;
	//////PAGE 8
	public static double 
	p8Vx = 0 , 
	p8Vy = 0 ,
	p8Vmin = 0 ,
	p8Ftx = 0 ,
	p8Fty = 0 ;
	public static String p8ToolxString = "" ,p8ToolyString = "" ;
	public static double p8Toolx = 0 ,p8Tooly = 0 ;
	//////PAGE 9
	public static double p9Weight = 0;
	public static boolean fu = false; 
	public static double 
	p9ZaribEtminaneVajeguniX = 0 ,
	p9ZaribEtminaneVajeguniY = 0 ,
	p9LangareVajeguniX = 0 ,
	p9LangareVajeguniY = 0 ,
	p9LangareMoghavemX = 0 ,
	p9LangareMoghavemeY = 0 ;
	public static boolean p9PaydariX = false;
	public static boolean p9PaydariY = false;
	//////pdf pag and save pag
	public static int wherePdf = 0;
	public static int whereReview = 0;
	/**
	 * Unlike the other location flags this starts at 2. reset() puts wherePdf back to 0 and
	 * leaves whereReview and this one unchanged.
	 */
	public static int whereSave = 2;
	public static String pdfPath;
	/**
	 * Clears every page's inputs and results for a new project and puts wherePdf back to 0, but
	 * leaves id, p1zaribekhatar, p7currentH, pdfPath, whereReview and whereSave unchanged.
	 */
	public static void reset(){
		p1sp1 = 0;
		p1sp2 = 0;
		p1et = "";
		p1Sres="";
		p1res = 0;
		p1city = "";
		p2et = "";
		p2sp = 0;
		p2h = 0;
		p2isolationX = 0;
		p2isolationY = 0;
		p2Tx = 0;
		p2Ty = 0;
		p2isolationx = false;
		p2isolationy = false;
		p3landType = "";
		p3sp = 0;
		p3Bx = 0;
		p3By = 0;
		p4name="";
		p4i = 0;
		p4sp = 0;
		p5rX=0;
		p5rY = 0;
		p5h = 0;
		p5sp1 = 0;
		p5sp2 = 0;
		p5sp1text = "";
		p5sp2text = "";
		p6Cx=0;
		p6Cy = 0;
		p6ProjectName = "No Name";
		p7weightSum = 0 ;
		p7heightSum = 0 ;
		p7floors = null;
		p8Vx = 0;
		p8Vy = 0;
		p8Vmin = 0;
		p8Ftx = 0;
		p8Fty = 0;
		p8ToolxString = "" ;
		p8ToolyString = "" ;
		p8Toolx = 0;
		p8Tooly = 0;
		
		p9Weight = 0;
		p9ZaribEtminaneVajeguniX = 0;
		p9ZaribEtminaneVajeguniY = 0;
		p9LangareVajeguniX = 0;
		p9LangareVajeguniY = 0;
		p9LangareMoghavemX = 0;
		p9LangareMoghavemeY = 0;
		p9PaydariX = false;
		p9PaydariY = false;
		wherePdf = 0;
		
		setFrag = 0;
	}
	
	/**
	 * Builds ten rows from pages 1 to 6, each holding a label and its formatted value. A new list
	 * is built on every call.
	 */
	public static List<Result> page6List(){
		List<Result> t=new ArrayList<Result>() ;
		t.add(new Result("A =", Data.decimalFormatter(Data.p1res)+""));
		t.add(new Result("I =", Data.decimalFormatter(Data.p4i)+""));
		t.add(new Result("Tx =", Data.decimalFormatter(Data.p2Tx)+""));
		t.add(new Result("Ty =", Data.decimalFormatter(Data.p2Ty)+""));
		t.add(new Result("Bx =", Data.decimalFormatter(Data.p3Bx)+""));
		t.add(new Result("By =", Data.decimalFormatter(Data.p3By)+""));
		t.add(new Result("Rx =", Data.decimalFormatter(Data.p5rX)+""));
		t.add(new Result("Ry =", Data.decimalFormatter(Data.p5rY)+""));
		t.add(new Result("Cx =", Data.decimalFormatter(Data.p6Cx)+""));
		t.add(new Result("Cy =", Data.decimalFormatter(Data.p6Cy)+""));
		return t;
	}
	/**
	 * Rows 0 to 15 are label/value pairs. After them the rows alternate between a label-only row
	 * with an empty value and a value-only row with an empty key. ListPage9Adapter relies on this
	 * layout, because it draws every position above 15 as one centered line.
	 */
	public static List<Result> page9List(){
		List<Result> t=new ArrayList<Result>() ;
		t.add(new Result("A =", Data.decimalFormatter(Data.p1res)+""));
		t.add(new Result("I =", Data.decimalFormatter(Data.p4i)+""));
		t.add(new Result("Tx =", Data.decimalFormatter(Data.p2Tx)+""));
		t.add(new Result("Ty =", Data.decimalFormatter(Data.p2Ty)+""));
		t.add(new Result("Bx =", Data.decimalFormatter(Data.p3Bx)+""));
		t.add(new Result("By =", Data.decimalFormatter(Data.p3By)+""));
		t.add(new Result("Rx =", Data.decimalFormatter(Data.p5rX)+""));
		t.add(new Result("Ry =", Data.decimalFormatter(Data.p5rY)+""));
		t.add(new Result("Cx =", Data.decimalFormatter(Data.p6Cx)+""));
		t.add(new Result("Cy =", Data.decimalFormatter(Data.p6Cy)+""));
		t.add(new Result("Vmin =", Data.decimalFormatter(Data.p8Vmin)+""));
		t.add(new Result("Vmin =", Data.decimalFormatter(Data.p8Vmin)+""));
		t.add(new Result("Vx =", Data.decimalFormatter(Data.p8Vx)+""));
		t.add(new Result("Vy =", Data.decimalFormatter(Data.p8Vy)+""));
		t.add(new Result("Ft(x) =", Data.decimalFormatter(Data.p8Ftx)+""));
		t.add(new Result("Ft(y) =", Data.decimalFormatter(Data.p8Fty)+""));
		t.add(new Result("ارتفاع کل سازه (متر) :" , ""));
		t.add(new Result ( "" , Data.decimalFormatter(Data.p2h)+""));
		t.add(new Result("وزن کل سازه (تن) :" , ""));
		t.add(new Result ( "" , Data.decimalFormatter(Data.p7weightSum)+""));
		t.add(new Result("لنگر واژگونی در جهت x (تن.متر) :" , ""));
		t.add(new Result ( "" , Data.decimalFormatter(Data.p9LangareVajeguniX)+""));
		t.add(new Result("لنگر واژگونی در جهت y (تن.متر) :" , ""));
		t.add(new Result ( "" , Data.decimalFormatter(Data.p9LangareVajeguniY)+""));
		t.add(new Result("لنگر مقاوم در جهت x (تن.متر) :" , ""));
		t.add(new Result ( "" , Data.decimalFormatter(Data.p9LangareMoghavemX)+""));
		t.add(new Result("لنگر مقاوم در جهت y (تن.متر) :" , ""));
		t.add(new Result ( "" , Data.decimalFormatter(Data.p9LangareMoghavemeY) +""));
		t.add(new Result("ضریب اطمینان در برابر واژگونی در جهت x :" , ""));
		t.add(new Result ( "" , (Data.decimalFormatter(Data.p9ZaribEtminaneVajeguniX))+""));
		t.add(new Result("ضریب اطمینان در برابر واژگونی در جهت y :" , ""));
		t.add(new Result ( "" , Data.decimalFormatter(Data.p9ZaribEtminaneVajeguniY)+""));
		return t;
	}
	
	/**
	 * Keeps at most three fraction digits, drops trailing zeros and uses DecimalFormat's default
	 * half-even rounding, with separators from the default locale. The pattern has no required
	 * integer digit, so 0.35 formats as ".35", 12.0 as "12" and 1.23456 as "1.235".
	 */
	public static String decimalFormatter(double num){
		return new DecimalFormat("######.###").format(num);
	}
	
}
