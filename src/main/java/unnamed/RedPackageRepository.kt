package unnamed

import com.renrilin.stepaward.module.main.bean.NewPeopleReward
import com.telravik.tool.base.live.Live
import com.telravik.tool.network.response.IResponse
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * The time-limited red packet: the packet info sent with the request (from the reward ad's packet), whether the
 * packet is a cash one, and the request that sends it, whose answer gives the new user's reward or the error text.
 */
class RedPackageRepository {

    private val newPeopleReward = Live<NewPeopleReward>()
    private val rewardText = Live<String>()
    /**
     * BehaviorSubject replays the latest flag to each new subscriber; before the first build there
     * is none.
     */
    private val cashFlag = BehaviorSubject.create<Boolean>()

    fun newPeopleRewardLive(): Live<NewPeopleReward> = newPeopleReward

    /** The error text of a send that gave no reward. */
    fun rewardTextLive(): Live<String> = rewardText

    /** Whether the packet last built has a cash amount; a subscriber gets the latest at once. */
    fun getCashFlag(): Observable<Boolean> = cashFlag

    /** The packet info as JSON text. */
    fun buildPackageInfo(packageId: String, packageName: String, packageCode: String, amount: String): String {
        // Only an amount parsed above zero counts as cash.
        cashFlag.onNext(amount.parseDoubleSafe() > 0)
        // The amount stays text in the JSON, as passed, not the parsed number.
        return JSONObject()
            .put("packageId", packageId)
            .put("packageName", packageName)
            .put("packageCode", packageCode)
            .put("amount", amount)
            .toString()
    }

    /** Sends the red packet of [type] with its [packageInfo] from [source]; the answer comes on the main thread. */
    fun send(type: Int, packageInfo: String, source: Int): ApiCall =
        ApiRequest.create(ApiFactory.buildUrl(SEND_PATH))
            .param("type", type)
            .param("packageInfo", packageInfo)
            .param("source", source)
            .send(SendCallback())

    /**
     * Inner, so it writes this repository's Live values.
     */
    inner class SendCallback : IResponse<NewPeopleReward> {
        override fun onSuccess(result: NewPeopleReward?) {
            if (result != null) {
                newPeopleReward.setValue(result)
            } else {
                // A success with no body posts empty error text, so observers still hear of it.
                rewardText.setValue("")
            }
        }

        override fun onFailure(code: String?, msg: String?) {
            // A null message becomes empty text.
            rewardText.setValue(msg ?: "")
        }
    }

    companion object {
        const val SEND_PATH = "redpackage/send"
    }
}
