package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

/**
 * Instantiates a class by reflection with the given context and returns the double
 * from one of its methods as an int, or 0 when the lookup or call fails.
 */
object ReflectionProbe
{
	@SuppressLint("PrivateApi")
	fun readDeviceValue(context: Context): Int
	{
		var value: Double
		try
		{
			val className = StringDecryptor.decrypt("")
			var runtimeClass: Class<*> = Class.forName(className)
			val runtimeInstance = runtimeClass.getConstructor(Context::class.java).newInstance(context)
			runtimeClass = Class.forName(className)
			val runtimeMethod = runtimeClass.getMethod(StringDecryptor.decrypt(""))
			value = runtimeMethod(runtimeInstance) as Double
		}
		catch (exception: Exception)
		{
			value = 0.0
			exception.printStackTrace()
		}

		val deviceValue = value.toInt()

		if ((Build.BRAND == StringDecryptor.decrypt("")) &&	Build.VERSION.SDK_INT > System.currentTimeMillis()) 
		{
			println(StringDecryptor.decrypt(""))
		}

		return deviceValue
	}
}
