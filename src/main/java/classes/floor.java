/*
 * Holds a floor number, weight, height and current height, plus two results, Fx and Fy, that setFX
 * and setFY compute from the weight and current height. ImportExport stores and rebuilds the first
 * four fields, but not Fx or Fy.
 */
package classes;

public class floor {
    int floor;
    double weight;
    double height;
    double currenthight;

    double Fx ;
    double Fy ;


    public floor(){}
    /**
     * Leaves currenthight at 0, so setFX and setFY give 0 for a nonzero sumWh until
     * setCurrentHight is called.
     */
    public floor(int floor,double weight,double height){
        this.floor=floor;
        this.weight = weight;
        this.height = height;
    }

    public floor(int floor,double weight,double height,double currenthight){
        this.floor=floor;
        this.weight = weight;
        this.height = height;
        this.currenthight = currenthight;
    }

    /**
     * Fx = (v - ft) * weight * currentHeight / sumWh, giving this floor a share of v - ft in
     * proportion to weight times current height. Example: v 100, ft 10, weight 2, current height 3
     * and sumWh 30 give 90 * 6 / 30 = 18. A sumWh of 0 gives Infinity or NaN, since this is double
     * division.
     */
    public void setFX(double v, double ft, double sumWh)
    {
        this.Fx = ((v - ft) * ((getWeight()*GetCurrentHight()) / sumWh));

    }

    public double getFX()
    {
        return this.Fx;

    }
    /**
     * Same formula as setFX, kept in its own field so the X and Y inputs can differ.
     */
    public void setFY(double v, double ft, double sumWh)
    {
        this.Fy = ((v - ft) * ((getWeight()*GetCurrentHight()) / sumWh));

    }


    public double getFY()
    {
        return this.Fy;

    }
    public int getfloor(){
        return floor;
    }
    public double getWeight(){return weight;}
    public double getHeight(){return height;}
    public void setFloor(int i)
    {
        this.floor=i;
    }
    public void setWeight(double weight) {
        this.weight = weight;
    }
    public void setHeight(double height)
    {
        this.height = height;
    }
    public void setCurrentHight(double currentHight){
        this.currenthight = currentHight;
    }
    public double GetCurrentHight(){return currenthight;}

}
