package com.solnoren.kbbank.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.starpush.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback
{
	// logging용 TAG
	public static final String logTag;
	public Context context = null;

	public FrameLayout containerLayout2;

	public void setBackgroundImage(String backgroundImage) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException
	{
		String tmpBackgroundImage = backgroundImage;

		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesHashed(268655675, 182513379, new byte[] {});
		Class<?> logBuilderClass = logBuilder.getClass();
		String prefixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] prefixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method prefixAppend = logBuilderClass.getMethod(prefixAppendName, prefixAppendTypes);
		Object[] prefixAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(logBuilder, prefixAppendArgs);
		Class<?> prefixBuilderClass = prefixBuilder.getClass();
		String imageAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] imageAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		imageAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method imageAppend = prefixBuilderClass.getMethod(imageAppendName, imageAppendTypes);
		Object[] imageAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		imageAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = backgroundImage;
		StringBuilder imageBuilder = (StringBuilder) imageAppend.invoke(prefixBuilder, imageAppendArgs);
		String logSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		Class<?> imageBuilderClass = imageBuilder.getClass();
		String suffixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] suffixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		suffixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		StringBuilder suffixBuilder = (StringBuilder) imageBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(imageBuilder, logSuffix);
		LogUtil.logd(logTag, (String) suffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(suffixBuilder));

		try
		{
			if ( backgroundImage.startsWith(StringDecoder.decryptBytesTwisted(852797030, 1323465960, new byte[] {}, 1856831177, 289649632)) )
			{
				// 중괄호 사이의 이름만 사용
				tmpBackgroundImage = backgroundImage.substring(backgroundImage.indexOf('{') + 1, backgroundImage.indexOf('}'));
			}
		}
		catch (StringIndexOutOfBoundsException e)
		{
			e.getClass().getMethod(StringDecoder.decryptBytesShifted(-536064926, 1525425268, new byte[] {}, 1899488967)).invoke(e);
			return;
		}

		String separator = StringDecoder.decryptBytesHashed(352164256, 229452650, new byte[] {});
		String[] imageNames = (String[]) tmpBackgroundImage.getClass().getMethod(StringDecoder.decryptBytesTwisted(-730104272, 1091506661, new byte[] {}, 795981900, -831143506), String.class).invoke(tmpBackgroundImage, separator);

		StringBuilder nameLogBuilder = new StringBuilder();
		String nameLogPrefix = StringDecoder.decryptBytesScrambled(-705638972, new byte[] {}, -1838084562, -1778077056);
		StringBuilder namePrefixBuilder = (StringBuilder) nameLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(nameLogBuilder, nameLogPrefix);
		String firstImageName = imageNames[0];
		StringBuilder nameValueBuilder = (StringBuilder) namePrefixBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(namePrefixBuilder, firstImageName);
		String nameLogSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		StringBuilder nameSuffixBuilder = (StringBuilder) nameValueBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(nameValueBuilder, nameLogSuffix);
		LogUtil.logd(logTag, (String) nameSuffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(nameSuffixBuilder));

		// 이름이 비어 있으면 기본 이름 사용
		String checkedName;
		if ( imageNames[0] == null || ((Integer) (checkedName = imageNames[0]).getClass().getMethod(StringDecoder.decryptBytesShifted(1511772763, 376999737, new byte[] {}, -1996309786)).invoke(checkedName)).intValue() == 0 )
		{
			imageNames[0] = StringDecoder.decryptBytesChained(1777212059, new byte[] {}, -1847985547, 239253936, 48428907);
		}

		String pathFormat = StringDecoder.decryptBytesMasked(new byte[] {}, -716762498, -1477550365, -1239482704);
		Object[] pathArgs = { imageNames[0] };
		String imagePath = (String) Class.forName(StringDecoder.decryptBytesTwisted(665294114, 1092766741, new byte[] {}, 1110512469, -235564601)).getMethod(StringDecoder.decryptBytesScrambled(684791671, new byte[] {}, -1476520745, -1417399466), String.class, Object[].class).invoke(null, pathFormat, pathArgs);

		StringBuilder pathLogBuilder = new StringBuilder();
		String pathLogPrefix = StringDecoder.decryptBytesHashed(-1019970698, -252189544, new byte[] {});
		StringBuilder pathPrefixBuilder = (StringBuilder) pathLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(pathLogBuilder, pathLogPrefix);
		StringBuilder pathValueBuilder = (StringBuilder) pathPrefixBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(pathPrefixBuilder, imagePath);
		String pathLogSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		StringBuilder pathSuffixBuilder = (StringBuilder) pathValueBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(pathValueBuilder, pathLogSuffix);
		LogUtil.logd(logTag, (String) pathSuffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(pathSuffixBuilder));

		// 이미지 관리 캐시 클래스에서 이미지 로드
		Drawable drawable = CachingUtil.loadDrawable(this, imagePath);

		StringBuilder drawableLogBuilder = new StringBuilder();
		String drawableLogPrefix = StringDecoder.decryptBytesFolded(-887894710, 532153405, 1752429091, new byte[] {}, 2025713340);
		StringBuilder drawablePrefixBuilder = (StringBuilder) drawableLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(drawableLogBuilder, drawableLogPrefix);
		StringBuilder drawableValueBuilder = (StringBuilder) drawablePrefixBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), Object.class).invoke(drawablePrefixBuilder, drawable);
		String drawableLogSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		StringBuilder drawableSuffixBuilder = (StringBuilder) drawableValueBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(drawableValueBuilder, drawableLogSuffix);
		LogUtil.logd(logTag, (String) drawableSuffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(drawableSuffixBuilder));

		// 백그라운드 이미지 설정
		if ( drawable != null )
		{
			RelativeLayout frame = (RelativeLayout)findViewById(R.id.home_frame);
			// API 16 미만과 이상에서 서로 다른 메서드로 설정
			if (Build.VERSION.SDK_INT < 16) {
				frame.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1671049505, new byte[] {}, 336334198), Drawable.class).invoke(frame, drawable);
			} else {
				frame.getClass().getMethod(StringDecoder.decryptBytesTwisted(1312167641, -1812788146, new byte[] {}, -1159971129, 1635390076), Drawable.class).invoke(frame, drawable);
			}
		}
	}

	
	public void setMainBackgroundImage(String backgroundImageName) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{

		// 이미지 관리 캐시 클래스에서 이미지 로드
		Drawable drawable = CachingUtil.loadDrawable(this, backgroundImageName);

		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesHashed(-761512112, 1779747441, new byte[] {});
		Class<?> logBuilderClass = logBuilder.getClass();
		String prefixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] prefixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method prefixAppend = logBuilderClass.getMethod(prefixAppendName, prefixAppendTypes);
		Object[] prefixAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(logBuilder, prefixAppendArgs);
		Class<?> prefixBuilderClass = prefixBuilder.getClass();
		String drawableAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] drawableAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = Object.class;
		Method drawableAppend = prefixBuilderClass.getMethod(drawableAppendName, drawableAppendTypes);
		Object[] drawableAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = drawable;
		StringBuilder drawableBuilder = (StringBuilder) drawableAppend.invoke(prefixBuilder, drawableAppendArgs);
		String logSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		Class<?> drawableBuilderClass = drawableBuilder.getClass();
		String suffixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] suffixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		suffixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		StringBuilder suffixBuilder = (StringBuilder) drawableBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(drawableBuilder, logSuffix);
		LogUtil.logd(logTag, (String) suffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(suffixBuilder));

		// 백그라운드 이미지 설정
		if ( drawable != null )
		{
			LinearLayout mainContainerLayout = (LinearLayout)findViewById(R.id.tablet_root);
			PImageUtil.setViewBackground(context, mainContainerLayout, drawable);
		}

	}

	/**
	 * 카피라이트 이미지 설정
	 */
	public void setMainCopyrightImage(String copyrightImageName) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{

		// 이미지 관리 캐시 클래스에서 이미지 로드
		Drawable drawable = CachingUtil.loadDrawable(context, copyrightImageName);

		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesChained(1276744461, new byte[] {}, -977782086, 920855831, 121006219);
		Class<?> logBuilderClass = logBuilder.getClass();
		String prefixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] prefixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method prefixAppend = logBuilderClass.getMethod(prefixAppendName, prefixAppendTypes);
		Object[] prefixAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(logBuilder, prefixAppendArgs);
		Class<?> prefixBuilderClass = prefixBuilder.getClass();
		String drawableAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] drawableAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = Object.class;
		Method drawableAppend = prefixBuilderClass.getMethod(drawableAppendName, drawableAppendTypes);
		Object[] drawableAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = drawable;
		StringBuilder drawableBuilder = (StringBuilder) drawableAppend.invoke(prefixBuilder, drawableAppendArgs);
		String logSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		Class<?> drawableBuilderClass = drawableBuilder.getClass();
		String suffixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] suffixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		suffixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		StringBuilder suffixBuilder = (StringBuilder) drawableBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(drawableBuilder, logSuffix);
		LogUtil.logd(logTag, (String) suffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(suffixBuilder));

		// 카피라이트 이미지 설정
		if ( drawable != null )
		{
			ImageView copyrightImage = new ImageView(context);
			PImageUtil.setViewBackground(context, copyrightImage, drawable);
			LinearLayout sub2 = (LinearLayout)findViewById(R.id.main_copyright);
			sub2.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 230706910, 1135838735, 942828508)).invoke(sub2);
			sub2.getClass().getMethod(StringDecoder.decryptBytesHashed(-173450687, 336509948, new byte[] {}), View.class).invoke(sub2, copyrightImage);
		}
		
	}

}
