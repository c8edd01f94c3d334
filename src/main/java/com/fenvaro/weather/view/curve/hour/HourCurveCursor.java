/*
 * Draws an hourly chart on top of HourCurveBase and tracks which hour the scroll position has
 * reached. updateScrollPosition stores the scroll offset and range, maps them to an x coordinate,
 * turns that into the selected index lastIndex and requests a redraw. onDraw builds cubic splines
 * through the inner curve's x and y values and fills, with a vertical gradient, the part of the
 * curve around lastIndex whose items share one startAngle value. It then draws, for each hour, a
 * percentage box with a humidity icon and a second box with an up or down arrow. The fields
 * displayMode and highlightSteps carry state from one hour to the next within a pass, so hours
 * must be drawn in ascending order.
 */
package com.fenvaro.weather.view.curve.hour;

import util.StringHelper;

import logging.LogUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;

import com.fenvaro.weather.R;

import androidx.core.content.ContextCompat;

import app.tracing.TraceLogger;

import dimen.DimenUtils;
import app.weather.util.ListUtils;

import spline.CurveSegment;

import app.ui.hourcurve.HourCurveBase;
import app.ui.hourcurve.CurveItem;

public class  HourCurveCursor extends HourCurveBase {
    /**
     * Stays null until the first onDraw, which binds it to that frame's fill path; later frames do
     * not rebind it.
     */
    public PathMeasure pathMeasure;
    public final float tipSize;

    public final boolean fakeBold;

    /** How many items the next humidity box spans; reset to 1 after the first box of a pass. */
    public int displayMode = 1;
    /** Length of the current run of items sharing a weather label. */
    public int highlightSteps = 1;
    /** Width of a weather label icon. */
    public final int labelGap = (int) DimenUtils.dpToPx(20);

    public  final int iconSize;
    public final int iconRadius;
    public final Rect iconBounds = new Rect(); // 可重复用的 Rect 对象

    {
        // Java runs this block only after the HourCurveBase constructor returns, so anything that
        // constructor calls still sees these fields as null, 0 or false.
        pathMeasure = null;
        tipSize = DimenUtils.dpToPx(20);
        fakeBold = true;
        iconSize = (int) DimenUtils.dpToPx(10);
        iconRadius = iconSize / 2;
    }

    public HourCurveCursor(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMARGIN_LEFT_ITEM((int) DimenUtils.dpToPx(5));
        setMARGIN_LEFT_ITEM((int) DimenUtils.dpToPx(5));
    }

    // 创建三次样条曲线
    public static LinkedList<CurveSegment> buildSplineCurve(ArrayList<Integer> points) {
        // Solves for the slope at every point of a natural cubic spline with a tridiagonal sweep
        // and returns size - 1 segments, one per pair of neighbouring points. At least two points
        // are needed: with one, gamma[beforeLast] reads index -1 and throws, and with none the
        // first array write throws.
        int size = points.size();
        int last = size - 1;
        float[] gamma = new float[size];
        float[] delta = new float[size];
        float[] derivative = new float[size];

        // gamma holds the elimination factors for the slope equations 2D0 + D1 = 3(p1 - p0),
        // D(i-1) + 4Di + D(i+1) = 3(p(i+1) - p(i-1)) and D(n-1) + 2Dn = 3(pn - p(n-1)), whose
        // diagonal is 2 at both ends and 4 inside.
        gamma[0] = 0.5f;
        for (int i = 1; i < last; i++) {
            gamma[i] = 1.0f / (4.0f - gamma[i - 1]);
        }
        int beforeLast = size - 2;
        gamma[last] = 1.0f / (2.0f - gamma[beforeLast]);

        // Forward sweep over the right-hand sides; the integer differences are tripled before
        // gamma widens them to float.
        delta[0] = (points.get(1) - points.get(0)) * 3 * gamma[0];
        for (int i = 1; i < last; i++) {
            delta[i] = ((points.get(i + 1) - points.get(i - 1)) * 3 - delta[i - 1]) * gamma[i];
        }
        delta[last] = ((points.get(last) - points.get(beforeLast)) * 3 - delta[beforeLast]) * gamma[last];

        // Back substitution yields the slopes. Example: points 0, 3, 0 give gamma 0.5, 0.286,
        // 0.583, delta 4.5, -1.286, -4.5 and slopes 4.5, 0, -4.5, a symmetric peak.
        derivative[last] = delta[last];
        for (int i = beforeLast; i >= 0; i--) {
            derivative[i] = delta[i] - gamma[i] * derivative[i + 1];
        }

        LinkedList<CurveSegment> segments = new LinkedList<>();

        // Each segment gets p(i), D(i), 3(p(i+1) - p(i)) - 2D(i) - D(i+1) and 2(p(i) - p(i+1)) +
        // D(i) + D(i+1): the coefficients of a cubic in t that starts at p(i) with slope D(i) and,
        // since the four add up to p(i+1), reaches p(i+1) at t = 1.
        for (int i = 0; i < last; i++) {
            segments.add(new CurveSegment(points.get(i), derivative[i], (points.get(i + 1) - points.get(i)) * 3 - derivative[i] * 2.0f - derivative[i + 1], (points.get(i) - points.get(i + 1)) * 2 + derivative[i] + derivative[i + 1]));
        }

        return segments;
    }

    private int getScrollBarX() {
        // Maps the scroll ratio onto the content width and never returns less than 94. Example: 24
        // hours, itemWidth 50, scrollOffset 300 and scrollRange 1200 give 300 plus the margin.
        int x=(int) (hourCount * itemWidth * scrollOffset / scrollRange) + marginLeftItem;
        x=x<94?94:x;
        LogUtils.logValue("getScrollBarX: ",x,"HourCurveCursor");
        return x;
    }
    private int getTempBarY() {
        int scrollX = getScrollBarX(); // 获取当前滚动条的 X 坐标

        int nearStartX = marginLeftItem;
        PointF startPoint = null;
        int startIndex = -1;

        // 找到 scrollX 所在的区间的起点
        for (int i = 0; i < hourCount; i++) {
            nearStartX += itemWidth;
            if (scrollX < nearStartX) {
                startPoint = outerCurve.get(i).position;
                startIndex = i;
                break;
            }
        }

        // 获取终点位置
        int endIndex = startIndex + 1;
        PointF endPoint = null;
        // Interpolation needs a following point, so a match on the final hour, or no match at all,
        // falls through to the last hour's y.
        if (endIndex < hourCount && startPoint != null) {
            endPoint = outerCurve.get(endIndex).position;

            // 计算相对于区间起点的偏移量并取其比例
            Rect bounds = outerCurve.get(startIndex).bounds;
            int baseX = (bounds != null) ? bounds.left : 0;
            // scale equals the interpolation fraction below and is used only for the log line.
            float scale = (scrollX - baseX) * 1f / itemWidth;

            Log.d("HourCurveCursor", "getTempBarY: scale=" + scale + "  startPoint.y=" + startPoint.y + "   endPoint.y=" + endPoint.y);

            // 使用线性插值计算当前 Y 坐标
            return (int) ((scrollX - baseX) * 1.0 / itemWidth * (endPoint.y - startPoint.y) + startPoint.y);
        }

        return (int) outerCurve.get(hourCount - 1).position.y; // 默认返回最后一个 Y 坐标
    }


    /**
     * The first argument is stored as scrollOffset and the second as scrollRange.
     */
    public final void updateScrollPosition(float scrollOffset, float scrollRange) {
        // Both values must be stored before getScrollBarX, which reads them.
        this.scrollRange = scrollRange;
        this.scrollOffset = scrollOffset;
        int scrollX = getScrollBarX();
        int nearStartX = marginLeftItem+itemWidth/2;
        int index = 0;

        // 找到当前 X 坐标所在的区间
        for (int i = 0; i < hourCount; i++) {
            nearStartX += itemWidth;
            if (scrollX+itemWidth/2 < nearStartX) {break;}
            index++;
        }
        // 未找到时取最后一个区间
        if (index >= hourCount) {
            index = hourCount - 1;
        }

        lastIndex=index ;
        // Redraws so onDraw highlights the new lastIndex.
        invalidate();
    }

    public float getScreenLeftX(){
        // Left edge of the screen in scrolled content coordinates, pulled 9dp further left.
        return scrollOffset+marginLeftItem-DimenUtils.dpToPx(9);
    }
    public float getScreenRightX(){
        float width = DimenUtils.screenWidth(getContext()) - marginLeftItem;
        // The margin and both 9dp terms cancel, so this equals scrollOffset plus the screen width.
        return DimenUtils.dpToPx(9) + (getScreenLeftX() + width);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (outerCurve == null || outerCurve.size() < 1 || touchRegions == null || curveRegions == null) {
            return;
        }
        canvas.save();
        // Clips to the visible range, which scrollOffset shifts as the view scrolls. The left edge
        // leaves one text size of room.
        canvas.clipRect(marginLeftItem + scrollOffset - textPaint.getTextSize(), getTop(), getRight() + scrollOffset - 8.0f, getBottom(), Region.Op.INTERSECT);
        final ArrayList<PointF> dataPoints = innerCurve;
        //绘制渐变区
        final Path p = new Path();
        // touchRegions and curveRegions serve as the x and y inputs of the two splines and are
        // rebuilt on every frame.
        touchRegions.clear();
        curveRegions.clear();
        // The loop ends at the first null point, so points after a gap are left out.
        for (int i = 0; i < dataPoints.size() && dataPoints.get(i) != null; i++) {
            // The if/else has no braces, so the curveRegions add below runs on every pass. The
            // last point therefore adds x and x + itemWidth, with its y twice, giving both lists
            // one entry more than the points and a final segment ending one item to the right at
            // the same height.
            if (i == dataPoints.size() - 1) {
                touchRegions.add((int) (dataPoints.get(i).x));
                touchRegions.add((int) (dataPoints.get(i).x + itemWidth));
                // y is cut to an int before scaling, so y 101.7 with animProgress 0.5 gives 50.
                curveRegions.add((int) ((int) dataPoints.get(i).y * animProgress));
            } else
                touchRegions.add((int) (dataPoints.get(i).x));
            curveRegions.add((int) ((int) dataPoints.get(i).y * animProgress));
        }
        //绘制渐变区
        LinkedList<CurveSegment> segment1 = buildSplineCurve(touchRegions);
        LinkedList<CurveSegment> segment2 = buildSplineCurve(curveRegions);
        Shader mShader;
        int start = 0;
        int end = 0;
        // Only the pass where j equals lastIndex adds curve points; if lastIndex matches no
        // segment, start and end stay 0 and only the closing lines below reach the path.
        for (int j = 0; j < segment1.size(); j++) {
            if (j == lastIndex) {//当前部件在用户视图区域，绘制渐变色
                int lastPostion = lastIndex;
                // Walks back while items keep lastIndex's startAngle, so start ends at the first
                // hour of that run.
                while (lastPostion >= 0) {
                    if (!ListUtils.isEmpty(outerCurve) && outerCurve.get(lastPostion).startAngle == outerCurve.get(j).startAngle) {
                        start = lastPostion;
                        lastPostion--;
                    } else
                        break;
                }
                p.moveTo((float) segment1.get(start).evaluate(0), (float) segment2.get(start).evaluate(0));
                // Traces each segment of the run before lastIndex in curveSteps straight pieces,
                // from t = 1/curveSteps to t = 1.
                for (int i = start; i < lastIndex
                        && outerCurve.get(i).startAngle == outerCurve.get(j).startAngle; i++) {
                    for (int step = 1; step <= curveSteps; step++) {
                        p.lineTo((float) segment1.get(i)
                                        .evaluate((float) step / curveSteps),
                                (float) segment2.get(i)
                                        .evaluate((float) step / curveSteps));
                        // Each new shader replaces the previous one on dashPaint, so the fill uses
                        // the gradient set at the last step traced, running from that curve point
                        // down to chartHeight - textOffset - tipSize.
                        mShader = new LinearGradient((float) segment1.get(i)
                                .evaluate((float) step / curveSteps),
                                (float) segment2.get(i).evaluate((float) step / curveSteps),
                                (float) segment1.get(i).evaluate((float) step / curveSteps),
                                chartHeight - textOffset - tipSize, fillStartColor, fillEndColor, Shader.TileMode.MIRROR);
                        dashPaint.setShader(mShader);
                    }
                }
                for (int step = 1; step <= curveSteps; step++) {
                    p.lineTo((float) segment1.get(j)
                                    .evaluate((float) step / curveSteps),
                            (float) segment2.get(j)
                                    .evaluate((float) step / curveSteps));
                    mShader = new LinearGradient((float) segment1.get(j)
                            .evaluate((float) step / curveSteps),
                            (float) segment2.get(j).evaluate((float) step / curveSteps),
                            (float) segment1.get(j).evaluate((float) step / curveSteps),
                            chartHeight - textOffset - tipSize, fillStartColor, fillEndColor, Shader.TileMode.MIRROR);
                    dashPaint.setShader(mShader);
                }
                // Walks forward from lastIndex through the rest of the run, leaving end at its
                // last segment; the bound on segment1.size() keeps segment1.get(end) in range.
                int currentPostion = lastIndex;
                while (currentPostion < segment1.size() && outerCurve.get(currentPostion).startAngle == outerCurve.get(j).startAngle) {
                    end = currentPostion;
                    for (int step = 1; step <= curveSteps; step++) {

                        p.lineTo((float) segment1.get(end)
                                        .evaluate((float) step / curveSteps),
                                (float) segment2.get(end)
                                        .evaluate((float) step / curveSteps));
                        mShader = new LinearGradient((float) segment1.get(end)
                                .evaluate((float) step / curveSteps),
                                (float) segment2.get(end).evaluate((float) step / curveSteps),
                                (float) segment1.get(end).evaluate((float) step / curveSteps),
                                chartHeight - textOffset - tipSize, fillStartColor, fillEndColor, Shader.TileMode.MIRROR);
                        dashPaint.setShader(mShader);
                    }
                    currentPostion++;
                }
            }

        }
        p.lineTo((float) segment1.get(end).evaluate(1), chartHeight - textOffset - 1.75f * tipSize);
        p.lineTo((float) segment1.get(start).evaluate(0), chartHeight - textOffset - 1.75f * tipSize);
        p.lineTo((float) segment1.get(start).evaluate(0), (float) segment2.get(start).evaluate(0));
        p.close();
        canvas.drawPath(p, dashPaint);

        if (pathMeasure==null){
            pathMeasure = new PathMeasure();
            pathMeasure.setPath(p, false);
        }

        for (int position = 0; position < hourCount; position++) {
            // Boxes are laid out from the first data point's x, not from marginLeftItem.
            int linStartX =(int)dataPoints.get(0).x;
            CurveItem curveItem = outerCurve.get(position);
            // Loaded here because onDrawHumidityBox draws it without a null check.
            if (humidityIcon==null)
                humidityIcon=ContextCompat.getDrawable(getContext(),R.drawable.ic_humidity);

            // displayMode widens the box leftward over earlier hours. Example: itemWidth 50,
            // linStartX 30, position 4 and displayMode 2 give startX 180 and endX 279; the -1
            // keeps a pixel between neighbouring boxes.
            int startX = (position-(displayMode-1)) * itemWidth + linStartX;
            int endX = (displayMode) * itemWidth + startX-1;
            onDrawHumidityBox(canvas, curveItem, position, startX, endX);
            // 绘制温度差值和箭头
            onDrawTempDifferenceAndArrow(canvas, curveItem, position);
        }
        canvas.restore();


    }
    public Drawable humidityIcon = null;
    public Drawable boxBackground = null;
    /**
     * Draws one hour's box, text and icon, then extends the current weather label run or, when it
     * ends, draws the run's icon. Positions must arrive in ascending order, since highlightSteps
     * counts the run so far.
     */
    private void onDrawHumidityBox(Canvas canvas, CurveItem item, int position, int startX, int endX) {
        TraceLogger.log(new StringBuilder("onDrawHumidityBox: ").append(displayMode).append(" "), lastIndex, "HourCurveCursor");
        // The box sits between 20dp and 5dp above chartHeight - textOffset.
        int top = (int) (chartHeight - textOffset - DimenUtils.dpToPx(20));
        int bottom = (int) (chartHeight - textOffset - DimenUtils.dpToPx(5));

        Rect rect = new Rect(startX, top, endX, bottom);

        //绘制外框
        if (boxBackground == null) {
            boxBackground = ContextCompat.getDrawable(getContext(), R.drawable.shape_humidity_box);
        }
        if (boxBackground != null) {
            // Full opacity when lastIndex lies in position - (displayMode - 1) through position,
            // that is when this box covers the selected hour; other boxes use alpha 100.
            if (position-(displayMode-1)<=lastIndex&&position>=lastIndex){
                boxBackground.setAlpha(255);
            } else {
                boxBackground.setAlpha(100);
            }
            boxBackground.setBounds(rect);
            boxBackground.draw(canvas);
        }
        // 绘制湿度
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centres the text vertically: top 100, bottom 140, font top -30 and bottom 8 give a
        // baseline of (240 - 8 + 30) / 2 = 131.
        float baseline = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2f;

        // These settings stay on textPaint, and onDrawTempDifferenceAndArrow, which draws next
        // with the same paint, relies on them.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.shadow));
        String text = StringHelper.concat(new StringBuilder(), item.color, "%");
        textPaint.setFakeBoldText(fakeBold);
        canvas.drawText(text, rect.centerX()+iconRadius, baseline, textPaint);

        // 绘制图标
        int width = measureTextWidth(textPaint, text);
        // The text is shifted right by half an icon, and the icon starts 1.2 icon widths left of
        // the text's left edge, ending 0.2 icon widths before it.
        int left =  (int)(rect.centerX() - (width / 2) - (iconSize*0.7f));
        int top2 =  rect.centerY() - iconRadius;

        // 复用 Rect 对象并修改其边界
        iconBounds.set(left, top2, left + iconSize, top2 + iconSize);



        humidityIcon.setBounds(iconBounds);
        humidityIcon.draw(canvas);
        // The following boxes span a single hour until displayMode is changed again.
        displayMode=1;


        // Extends the run while the next item has the same startAngle; a change, or the final
        // position (the && binds before the ||), ends the run and draws its label.
        if (position <= outerCurve.size()-2&&outerCurve.get(position).startAngle==outerCurve.get(position + 1).startAngle) {
            highlightSteps++;
        } else if (position <= outerCurve.size()-2&&outerCurve.get(position).startAngle!=outerCurve.get(position + 1).startAngle||position==outerCurve.size()-1) {
            // The run covers the highlightSteps hours ending at position, measured from
            // marginLeftItem.
            int startX2 = (position - (highlightSteps-1)) * itemWidth + marginLeftItem;
            int endX2 = startX2 + highlightSteps * itemWidth;

            // 计算高亮背景的顶部和底部
            int hightTop = (int) (DimenUtils.dpToPx(15) + curveBottom);
            int hightBottom = (int) (DimenUtils.dpToPx(20) + hightTop);
            // startAngle is passed to getDrawable as a resource id.
            int resourceId = outerCurve.get(position).startAngle;
            Drawable drawable = getResources().getDrawable(resourceId);
            int w = 60;
            int h = 60;
            // The drawable is drawn into a new 60x60 pixel bitmap, which drawBitmap then scales
            // into dst.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            Canvas canvas1 = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight());
            drawable.draw(canvas1);  // 将 Drawable 内容绘制到 Bitmap 上


            // 在目标矩形区域绘制
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst;

            if (highlightSteps > 1) {

                // A run cut by a screen edge is trimmed to its visible part but kept at least one
                // item wide. Example: itemWidth 50 and a run from 110 to 310 with the left edge at
                // 280 give 280 to 310, widened back to 260 to 310.
                if (getScreenLeftX() > startX2 && getScreenLeftX() < endX2) {
                    startX2 = (int) getScreenLeftX();
                    if (endX2 - startX2 < itemWidth) {
                        startX2 = endX2 - itemWidth; // 调整为最小宽度
                    }
                }

                if (endX2 > getScreenRightX() && startX2 < getScreenRightX()) {
                    endX2 = (int) getScreenRightX();
                    if (endX2 - startX2 < itemWidth) {
                        endX2 = startX2 + itemWidth; // 调整为最小宽度
                    }
                }

                // Centres the label in the trimmed span: 260 to 310 with labelGap 60 gives a left
                // edge of 255.
                startX2 = (int) ((startX2 + (endX2-startX2)/2)-(labelGap/2));

                dst = new RectF(startX2, hightTop, startX2+labelGap, hightBottom);
            } else {

                // A one-hour run centres its label in that hour's column.
                startX2 = (int) ((startX2 + (itemWidth/2))-(labelGap/2));
                dst = new RectF(startX2, hightTop, startX2+labelGap,hightBottom);
            }
            canvas.drawBitmap(bitmap, src, dst, markerPaint);
            // Resets the count for the next run.
            highlightSteps = 1;


        }

    }
    public final Rect iconRect = new Rect();

    public Drawable increaseIcon = null;
    public Drawable decreaseIcon = null;

    /**
     * Draws an hour's second box inside item.textBounds, with the up icon when textWidth is at
     * least textHeight and the down icon otherwise, followed by textWidth and a percent sign.
     * boxBackground is loaded by onDrawHumidityBox earlier in the same pass.
     */
    private void onDrawTempDifferenceAndArrow(Canvas canvas, CurveItem item, int position) {
        Rect r = item.textBounds;
        boolean isIncrease = item.textWidth >= item.textHeight;

        if (isIncrease) {
            if (increaseIcon == null) {
                increaseIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_weather_stocking_up);
            }
        } else {
            if (decreaseIcon == null) {
                decreaseIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_weather_stocking_down);
            }
        }
        // 绘制温度差值
        String text =  item.textWidth+"%";

        int width = measureTextWidth(textPaint, text);

        //绘制外框
        if (boxBackground != null) {
            // onDrawHumidityBox has just set displayMode to 1, so this test reduces to position ==
            // lastIndex.
            if (position-(displayMode-1)<=lastIndex&&position>=lastIndex){
                boxBackground.setAlpha(255);
            } else {
                boxBackground.setAlpha(100);
            }
            // Insets the box by one pixel on each side of textBounds.
            Rect easyRect = new Rect(r.left+1, r.top+1, r.right-1,r.bottom-1);
            boxBackground.setBounds(easyRect);
            boxBackground.draw(canvas);
        }


        // Icon and text follow the layout in onDrawHumidityBox, and the text inherits that
        // method's centre alignment, colour and bold setting.
        int centerX = (int) (r.centerX() - (width / 2) - (iconSize*0.7f));
        int centerY = r.centerY() - iconRadius;

        iconRect.set(centerX, centerY, centerX + iconSize, centerY + iconSize);

        if (isIncrease) {
            increaseIcon.setBounds(iconRect);
            increaseIcon.draw(canvas);
        } else {
            decreaseIcon.setBounds(iconRect);
            decreaseIcon.draw(canvas);
        }



        // 计算并绘制文本
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        float baselineY = (r.bottom + r.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2f;

        canvas.drawText(text, r.centerX()+iconRadius, baselineY, textPaint);
    }



}
