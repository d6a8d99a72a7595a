/*
 * Draws a like toggle as two stacked circular images: a green active one that scales and fades in,
 * over a gray inactive one. A click animates over 500 ms. A bound like status applies at once with
 * zero duration. When an animation ends without being cancelled, the new state is stored in
 * mIsLiked and emitted on the bound Subject. Data binding supplies the status and the Subject
 * through the two static adapters.
 */
package development.stayfriends.de.stayfriendsapp.base.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.ImageUtils;

import io.reactivex.subjects.Subject;

public class LikeButton extends RelativeLayout {

	private AnimatorSet mAnimatorSet = new AnimatorSet();
	private ImageView mIvFavActive;
	private ImageView mIvFavInActive;
	/**
	 * Stays null until setSubject binds one; while null, finished animations publish nothing.
	 */
	private Subject<Boolean> mIsLikedSubject = null;
	/**
	 * mIsLiked is the state last confirmed by a finished animation or a programmatic change;
	 * mStatusLiked is the state the latest animation is heading to.
	 */
	private boolean mIsLiked = false;
	private boolean mStatusLiked = false;
	/**
	 * Set by onAnimationCancel; AnimatorSet then still calls onAnimationEnd, and this flag makes
	 * that call skip publishing once.
	 */
	private boolean isCancel = false;

	public LikeButton(Context context) {
		super(context);
		init();
	}

	public LikeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mIvFavActive = new ImageView(getContext());
		mIvFavInActive = new ImageView(getContext());

		// Both images get the same 40 dp square, centered, so the active image sits exactly over
		// the inactive one.
		int size = (int) ImageUtils.convertDpToPixel(40, getResources());
		LayoutParams params = new LayoutParams(size, size);
		params.addRule(CENTER_IN_PARENT);

		int padding = (int) ImageUtils.convertDpToPixel(8, getResources());
		int paddingTop = (int) ImageUtils.convertDpToPixel(11, getResources());
		mIvFavActive.setPadding(padding, paddingTop, padding, padding);
		mIvFavInActive.setPadding(padding, paddingTop, padding, padding);

		this.addView(mIvFavActive, params);
		this.addView(mIvFavInActive, params);

		// The active image starts at scale 0, so only the gray image shows until the first like.
		mIvFavActive.setScaleX(0);
		mIvFavActive.setScaleY(0);
		mAnimatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if(mIsLikedSubject == null || isCancel) {
					isCancel = false;
					return;
				}
				mIsLiked = mStatusLiked;
				mIsLikedSubject.onNext(mStatusLiked);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				isCancel = true;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});

		mIvFavActive.setImageResource(R.drawable.vec_like_btn);
		mIvFavActive.setBackgroundResource(R.drawable.circle_button_background_green);
		mIvFavInActive.setImageResource(R.drawable.vec_like_btn);
		mIvFavInActive.setBackgroundResource(R.drawable.circle_button_background_gray);
		mIvFavInActive.setOnClickListener(v -> animateChange(false, mIsLiked));
		mIvFavActive.setOnClickListener(v -> animateChange(false, mIsLiked));
	}

	/**
	 * The direction always comes from mStatusLiked, which is flipped here. Example: a click while
	 * unliked scales the active image from 0 to 1, fades the gray one out over 500 ms, and at the
	 * end mIsLiked becomes true and the subject emits true.
	 */
	private void animateChange(boolean isProgrammed, boolean isLiked) {
		int time;
		// A programmatic change is dropped when the state already matches, and otherwise runs with
		// zero duration.
		if(isProgrammed) {
			if(mIsLiked == isLiked) {
				return;
			}
			time = 0;
			mIsLiked = !isLiked;
		} else {
			time = 500;
		}
		// Cancelling a running set lets a new click reverse from the current scale and alpha,
		// since each animator starts from the view's current value.
		if(mAnimatorSet.isRunning()) {
			mAnimatorSet.cancel();
		}
		// A fresh set gets the next animators, taking over the old set's interpolator and
		// listeners so the end and cancel handling keeps working.
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(mAnimatorSet.getInterpolator());
		for(Animator.AnimatorListener listener : mAnimatorSet.getListeners()) {
			animatorSet.addListener(listener);
		}
		mAnimatorSet = animatorSet;
		ObjectAnimator scaleAnimX;
		ObjectAnimator scaleAnimY;
		ObjectAnimator fadeInAnim;
		ObjectAnimator fadeOutAnim;
		if(mStatusLiked) {
			scaleAnimX = ObjectAnimator.ofFloat(mIvFavActive, "scaleX", mIvFavActive.getScaleX(), 0);
			scaleAnimY = ObjectAnimator.ofFloat(mIvFavActive, "scaleY", mIvFavActive.getScaleY(), 0);
			fadeInAnim = ObjectAnimator.ofFloat(mIvFavActive, "alpha", mIvFavActive.getAlpha(), 0);
			fadeOutAnim = ObjectAnimator.ofFloat(mIvFavInActive, "alpha", mIvFavInActive.getAlpha(), 1);
			// If an overshoot has been cut off with the scale above 1, the inherited interpolator
			// is kept instead of switching to anticipate.
			if(mIvFavActive.getScaleX() <= 1) {
				mAnimatorSet.setInterpolator(new AnticipateInterpolator());
			}
			mStatusLiked = false;
		} else {
			scaleAnimX = ObjectAnimator.ofFloat(mIvFavActive, "scaleX", mIvFavActive.getScaleX(), 1);
			scaleAnimY = ObjectAnimator.ofFloat(mIvFavActive, "scaleY", mIvFavActive.getScaleY(), 1);
			fadeInAnim = ObjectAnimator.ofFloat(mIvFavActive, "alpha", mIvFavActive.getAlpha(), 1);
			fadeOutAnim = ObjectAnimator.ofFloat(mIvFavInActive, "alpha", mIvFavInActive.getAlpha(), 0);
			mAnimatorSet.setInterpolator(new OvershootInterpolator());
			mStatusLiked = true;
		}
		mAnimatorSet.setDuration(time);
		mAnimatorSet.playTogether(scaleAnimX, scaleAnimY, fadeOutAnim, fadeInAnim);
		mAnimatorSet.start();
	}


	@BindingAdapter({"db:likeStatus"})
	public static void setLikeStatus(LikeButton likeButton, boolean likeStatus) {
		if (likeButton.mIsLiked != likeStatus) {
			likeButton.animateChange(true, likeStatus);
		}
	}

	@BindingAdapter({"db:likeSubject"})
	public static void setSubject(LikeButton likeButton, Subject isLiked) {
		if(likeButton.mIsLikedSubject == null) {
			likeButton.mIsLikedSubject = isLiked;
			likeButton.animateChange(true, likeButton.mIsLiked);
		}
	}

}
