/*
 * An office-site venue reporting level 1 and code "TS" that also keeps a star count, starting at 0
 * and raised by one per addStar call, which addStarLabel shows as a small white label in the
 * bottom-end corner of a given FrameLayout.
 */
package mike.venues;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TechStartup extends OfficeSite
{

  public TechStartup()
  {
    stars = 0;
  }

  @Override
  public int getLevel()
  {
    return 1;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public void addStarLabel(FrameLayout framelayout, boolean flag)
  {
    // A true flag adds nothing and returns at once.
    if(flag)
      return;
    TextView textview = new TextView(framelayout.getContext());
    textview.setText("\u2605" + stars);
    textview.setGravity(Gravity.BOTTOM | Gravity.END);
    textview.setTextColor(Color.WHITE);
    textview.setTextSize(11F);
    float density = textview.getContext().getResources().getDisplayMetrics().density;
    // Right padding of 5 and bottom padding of 2 are scaled by screen density and truncated, so
    // density 1.5 gives 7 and 3 pixels.
    textview.setPadding(0, 0, (int)(5F * density), (int)(density * 2F));
    framelayout.addView(textview);
  }

  @Override
  public String getCode()
  {
    return "TS";
  }

  @Override
  public int getTileResId()
  {
    return Resources.ResourceIds.tech_startup;
  }

  @Override
  public int getIconResId()
  {
    return Resources.ResourceIds.tech_startup;
  }

  /**
   * Star count is ignored here, so two TechStartups with different stars are still equal.
   */
  @Override
  public boolean equals(Object obj)
  {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode()
  {
    return 38;
  }

  public int getStars()
  {
    return stars;
  }

  public void addStar()
  {
    stars++;
  }

  private int stars;
}
