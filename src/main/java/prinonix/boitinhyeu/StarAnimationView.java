package prinonix.boitinhyeu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

// A few stars drifting down behind the reading, moved and redrawn each frame.
public class StarAnimationView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// x and y of each star, as fractions of the view's size
	private final float[] stars = new float[24];

	public StarAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(getResources().getColor(R.color.color_splash));
		paint.setAlpha(90);
		Random random = new Random();
		for (int i = 0; i < stars.length; i++) {
			stars[i] = random.nextFloat();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < stars.length; i += 2) {
			stars[i + 1] = (stars[i + 1] + 0.002f) % 1;
			canvas.drawCircle(stars[i] * getWidth(), stars[i + 1] * getHeight(), 6, paint);
		}
		postInvalidateOnAnimation();
	}
}
