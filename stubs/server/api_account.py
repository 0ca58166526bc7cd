# Stand-in for the real service, which can't be had here.
# Money side of the stand-in API server (always unpaid: balance 0, checkout declined, fast-pay
# never settled, subscriptions inactive), tariffs, promo codes, notifications, support, releases.
import secrets
import time

import state
from core import ApiError, route, paged, now, img


def S():
    return state.STATE


def insufficient(req, module, payment_type, **extra):
    raise ApiError(402, f"Insufficient balance: 0 {S().currency}",
                   dict(extra, moduleId=module, paymentParams=S().pp(module, payment_type)))


# ------------------------------------------------------------------ tariffs
def options(t):
    return [S().tariff_option(o) for o in t["options"]]


def studios(t):
    return [{"studioName": S().d["studios"][i]["studioName"], "studioLogoUrl": img(S().d["studios"][i]["image"])}
            for i in t["studios"]]


def services(t):
    return {"studios": studios(t), "features": [{"featureQuantity": f["featureQuantity"], "featureType": f["name"]}
                                                for f in t["features"]]}


@route("GET", "subscriptions/get-list")
def tariffs(req):
    prim, sec = [], []
    for t in S().tariffs.values():
        base = {"subscriptionDescription": t["description"], "subscriptionId": t["subscriptionId"],
                "subscriptionOptions": options(t), "subscriptionTitle": t["title"]}
        if t["primary"]:
            prim.append(dict(base, files={"imageUrl": img(f"tariff-{t['subscriptionId']}")}, services=services(t)))
        else:
            sec.append(dict(base, files={"imageUrl": img(f"tariff-{t['subscriptionId']}"),
                                         "logoUrl": img(f"tariff-{t['subscriptionId']}-logo")}))
    return {"primarySubscriptions": prim, "secondarySubscriptions": sec}


@route("GET", "subscriptions/get-info")
def tariff_info(req):
    t = S().tariffs.get(req.need_i("subscriptionId"))
    if t is None:
        raise ApiError(404, "Tariff not found")
    return {"files": {"imageUrl": img(f"tariff-{t['subscriptionId']}")}, "services": services(t),
            "subscriptionDescription": t["description"],
            "subscriptionFeatures": [{k: f[k] for k in ("featureId", "featureQuantity", "featureType")} for f in t["features"]],
            "subscriptionId": t["subscriptionId"], "subscriptionOptions": options(t), "subscriptionTitle": t["title"]}


@route("GET", "user/subscriptions/get-suggestions")
def suggestions(req):
    return {"recommendedSubscriptions": S().recommended(req.i("paymentModuleId")), "trafficRate": False}


@route("GET", "user/subscriptions/get-promo")
def promo(req):
    p = S().d["promo"]
    t, o = S().options[p["optionId"]]
    return dict(S().tariff_option(o, p["priceNew"]), tariff={"subscriptionId": t["subscriptionId"], "subscriptionTitle": t["title"]})


@route("GET", "user/subscriptions/active", auth="required")
def active(req):
    return []                                   # never paid, so nothing is active


@route("GET", "user/subscriptions/renewal", auth="required")
def renewal(req):
    out = []
    for ut in req.account["userTariffs"]:
        t, o = S().options[ut["optionId"]]
        out.append({"boughtAt": ut["boughtAt"], "tariffTitle": t["title"], "tariffCurrency": S().currency,
                    "tariffDays": o["days"], "tariffPrice": o["price"], "userTariffId": ut["userTariffId"],
                    "isRenewal": ut["isRenewal"], "expiredAt": ut["expiredAt"]})
    return out


@route("POST", "user/subscriptions/change-status", auth="required")
def change_status(req):
    tid = req.need_i("userTariffId")
    ut = next((u for u in req.account["userTariffs"] if u["userTariffId"] == tid), None)
    if ut is None:
        raise ApiError(404, "Subscription not found")
    ut["isRenewal"] = str(req.need("status")).lower() in ("1", "true")
    return {}


# ------------------------------------------------------------------ purchases (never settle)
@route("POST", "user/bills/subscriptions/buy", auth="required")
def buy_subscription(req):
    oid = req.need_i("optionId")
    if oid not in S().options:
        raise ApiError(404, "Tariff option not found")
    insufficient(req, 2, "tariff")


@route("POST", "user/bills/movies/buy", auth="required")
def buy_movie(req):
    m = S().get_movie(req, req.need_i("movieId"))
    if m["paymentType"] != "content":
        raise ApiError(422, "This movie is not sold separately")
    fid, tid = req.need_i("fileId"), req.need_i("ticketId")
    if tid not in (fid * 10 + 1, fid * 10 + 2) or fid not in {f["fileId"] for f in m["files"]}:
        raise ApiError(404, "Ticket not found")
    insufficient(req, 2, "content", movieId=m["movieId"], fileId=fid, itemData=S().item_data(m, None))


@route("POST", "user/bills/live-streams/buy", auth="required")
def buy_live(req):
    l = S().lives.get(req.need_i("streamId", "streanId"))
    if l is None:
        raise ApiError(404, "Live stream not found")
    if l["isFree"]:
        raise ApiError(422, "This live stream is free")
    insufficient(req, 6, "content")


# ------------------------------------------------------------------ payments
@route("GET", "payments/service-payments")
def payment_services(req):
    return [{"files": {"logoUrl": img(f"pay-{s['serviceId']}")}, "serviceKey": s["serviceKey"],
             "serviceName": s["serviceName"], "serviceId": s["serviceId"]} for s in S().d["paymentServices"]]


@route("POST", "payments/checkout")
def fast_pay(req):
    sid = req.need_i("serviceId")
    if sid not in {s["serviceId"] for s in S().d["paymentServices"]}:
        raise ApiError(404, "Payment service not found")
    if float(req.need("amount")) <= 0:
        raise ApiError(422, "The amount must be positive")
    # The page behind this URL only says it is a stand-in: the payment never settles.
    return {"checkoutUrl": f"{state.self_base()}/static/pay/{secrets.token_hex(6)}.html"}


def find_card(req):
    cid = req.need_i("itvCardId")
    card = next((c for c in req.account["cards"] if c["itvCardId"] == cid), None)
    if card is None:
        raise ApiError(404, "Card not found")
    return card


@route("POST", "user/cards/card/get-list", auth="required")
def cards(req):
    return [dict(c) for c in req.account["cards"]]


@route("POST", "user/cards/card/delete", auth="required")
def delete_card(req):
    req.account["cards"].remove(find_card(req))
    return {"status": True}


@route("POST", "user/cards/card/confirm", auth="required")
def confirm_card(req):
    raise ApiError(404, "Card session not found")   # no call of the app starts adding a card


@route("POST", "user/cards/payment/check-out", auth="required")
def card_checkout(req):
    card = find_card(req)
    if (req.i("amount", default=0) or 0) <= 0 and not req.i("optionId"):
        raise ApiError(422, "The amount must be positive")
    to = req.account["phone"] or req.account["email"]
    rec = S().send_code("card-payment", to, digits=6, cardId=card["itvCardId"])
    session = secrets.randbelow(900000) + 100000
    rec.update(session=session, transactionId=rec["sessionId"])
    return {"isTrusted": card["isTrusted"], "phoneNumber": to, "session": session, "transactionId": rec["sessionId"]}


@route("POST", "user/cards/payment/confirm", auth="required")
def card_checkout_confirm(req):
    S().check_code(req.need("transactionId"), req.need("otp"), ("card-payment",))
    raise ApiError(422, "The payment was declined by the card issuer")


@route("GET", "user/payments-list", auth="required")
def payment_history(req):
    return paged(req, [dict(p, paymentCurrency=S().currency) for p in req.account["payments"]], 10)


# ------------------------------------------------------------------ promo codes
@route("GET", "user/coupons/coupons-list", auth="required")
def coupons(req):
    return paged(req, list(req.account["coupons"]), 10)


@route("POST", "user/coupons/activate-coupon", auth="required")
def activate_coupon(req):
    code = req.need("promocode", "promoCode", "code", "coupon").strip().upper()
    listed = next((p for p in S().d["promoCodes"] if p["code"] == code), None)
    if listed is None:
        raise ApiError(422, "Promo code not found")
    if code in S().used_promos:
        raise ApiError(422, "This promo code has already been used")
    S().used_promos.add(code)
    req.account["coupons"].insert(0, {"code": code, "description": listed["description"], "givenBy": listed["givenBy"],
                                      "usedAt": time.strftime("%Y-%m-%d %H:%M:%S")})
    return {}


# ------------------------------------------------------------------ notifications
def read_set(req):
    return req.account["readNotifications"] if req.account else set()


def notification_model(req, n):
    return {"createdAt": time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(S().loaded_at - n["daysAgo"] * 86400)),
            "files": {"imageUrl": img(f"notification-{n['notificationId']}-banner")},
            "notificationDescription": n["description"], "notificationId": n["notificationId"],
            "notificationTitle": n["title"], "notificationText": n["text"],
            "params": {"isRead": n["notificationId"] in read_set(req)}, "countReads": str(len(read_set(req)))}


@route("GET", "home/notifications/list")
def notifications(req):
    return paged(req, [notification_model(req, n) for n in S().d["notifications"]], 10)


@route("GET", "home/notifications/get-count")
def notification_count(req):
    return {"unreadCount": sum(1 for n in S().d["notifications"] if n["notificationId"] not in read_set(req))}


@route("GET", "home/notifications/show")
def notification_show(req):
    nid = req.need_i("notificationId")
    n = next((n for n in S().d["notifications"] if n["notificationId"] == nid), None)
    if n is None:
        raise ApiError(404, "Notification not found")
    if req.account:
        req.account["readNotifications"].add(nid)
    return notification_model(req, n)


@route("POST", "home/notifications/read-all", auth="required")
def read_all(req):
    req.account["readNotifications"].update(n["notificationId"] for n in S().d["notifications"])
    return {}


# ------------------------------------------------------------------ support, releases
@route("GET", "support/get-faq")
def faq(req):
    return paged(req, [{"faqAnswer": f["a"], "faqId": f["faqId"], "faqQuestion": f["q"]} for f in S().d["faq"]], 10)


@route("POST", "support/ask-question")
def ask(req):
    email, text = req.need("email"), req.need("text")
    qid = S().new_id()
    print(f"Support question #{qid} from {req.s('name') or '?'} <{email}>: {text}", flush=True)
    return {"queryId": qid, "userEmail": email}


@route("GET", "home/check-internet")
def check_internet(req):
    return {"userIp": req.client_ip}


@route("GET", "releases/get-info")
def release(req):
    r = S().release
    return {"appUrl": f"{state.self_base()}/static/app/update.apk", "isRequired": r["isRequired"],
            "lastVersion": r["lastVersion"], "platform": req.s("platform") or r["platform"]}
