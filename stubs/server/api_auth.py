# Stand-in for the real service, which can't be had here.
# Sign-in (phone + SMS, PIN, e-mail, Google, TV code, older auth/* screens), tokens, device
# sessions, the user account, profiles with PINs, and the debug calls of the stand-in.
import calendar
import secrets
import time

import state
from core import ApiError, route, paged, now

AUTH_SMS, AUTH_PIN, TV, TV_OLD = "phone-sms", "phone-pin", "tv-code", "tv-code-old"


def S():
    return state.STATE


def digits(v):
    return "".join(ch for ch in str(v or "") if ch.isdigit())


def phone_session(rec, kind):
    return {"phoneNumber": rec["to"], "verificationType": kind, "sessionId": rec["sessionId"],
            "sessionExpiresAt": rec["expiresAt"]}


def check_pin_format(pin):
    if not pin or len(pin) != 4 or not pin.isdigit():
        raise ApiError(422, "The PIN must be 4 digits")


# ------------------------------------------------------------------ phone + SMS / PIN
@route("POST", "auth/via-number/sign-in")
def via_number(req):
    phone = digits(req.need("phone_number", "phoneNumber", "phone"))
    if len(phone) < 9:
        raise ApiError(422, "Invalid phone number")
    acc = S().find_account(phone=phone)
    if acc and acc["pin"]:
        rec = dict(kind=AUTH_PIN, to=phone, code=None, sessionId=secrets.token_hex(10),
                   expiresAt=now() + S().code_ttl, confirmed=False)
        S().codes[rec["sessionId"]] = rec
        return phone_session(rec, "pin")
    return phone_session(S().send_code(AUTH_SMS, phone), "sms")


@route("POST", "auth/via-number/resend-sms")
def resend_sms(req):
    sid = req.need("sessionId")
    rec = S().codes.get(sid)
    if rec and rec["kind"] == AUTH_PIN:        # "forgot PIN": switch the session to an SMS code
        rec["kind"], rec["code"] = AUTH_SMS, "00000"
    rec = S().resend(sid, (AUTH_SMS,))
    return phone_session(rec, "sms")


@route("POST", "auth/via-number/confirm-sms")
def confirm_sms(req):
    rec = S().check_code(req.need("sessionId"), req.need("code"), (AUTH_SMS,))
    acc = S().find_account(phone=rec["to"]) or S().create_account(phone=rec["to"])
    tokens = S().sign_in(req, acc)
    S().codes.pop(rec["sessionId"], None)
    return tokens


@route("POST", "auth/via-number/confirm-pin")
def confirm_pin(req):
    rec = S().codes.get(req.need("sessionId"))
    if not rec or rec["kind"] != AUTH_PIN:
        raise ApiError(404, "Session not found")
    acc = S().find_account(phone=rec["to"])
    if acc is None or req.need("pin") != acc["pin"]:
        raise ApiError(422, "Wrong PIN")
    tokens = S().sign_in(req, acc)
    S().codes.pop(rec["sessionId"], None)
    return tokens


@route("PUT", "user/user/set-pin", auth="required")
def set_account_pin(req):
    pin = req.need("pin")
    check_pin_format(pin)
    req.account["pin"] = pin
    return {}


# ------------------------------------------------------------------ e-mail, Google
@route("POST", "auth/via-email/sign-in")
def via_email(req):
    acc = S().find_account(email=req.need("email"))
    if acc is None or acc["password"] != req.need("password"):
        raise ApiError(422, "Wrong e-mail or password")
    return S().sign_in(req, acc)


@route("POST", "auth/via-socials/sign-in")
def via_socials(req):
    email = req.need("email")
    acc = S().find_account(email=email) or S().create_account(email=email, name=email.split("@")[0])
    return S().sign_in(req, acc)


@route("POST", "auth/forgot-password/recover-account")
def recover_account(req):
    email = req.need("email")
    if S().find_account(email=email) is None:
        raise ApiError(404, "No account with this e-mail")
    rec = S().send_code("forgot-password", email)
    return {"email": email, "sessionId": rec["sessionId"], "sessionExpiresAt": rec["expiresAt"]}


@route("POST", "auth/forgot-password/resend-code")
def recover_resend(req):
    rec = S().resend(req.need("sessionId"), ("forgot-password",))
    return {"email": rec["to"], "sessionId": rec["sessionId"], "sessionExpiresAt": rec["expiresAt"]}


@route("POST", "auth/forgot-password/confirm-code")
def recover_confirm(req):
    S().check_code(req.need("sessionId"), req.need("code"), ("forgot-password",))
    return {}


@route("PUT", "auth/forgot-password/update-password")
def recover_update(req):
    rec = S().codes.get(req.need("sessionId"))
    if not rec or rec["kind"] != "forgot-password" or not rec["confirmed"]:
        raise ApiError(422, "Confirm the code first")
    password = req.need("password")
    if len(password) < 6:
        raise ApiError(422, "The password must have at least 6 characters")
    S().find_account(email=rec["to"])["password"] = password
    S().codes.pop(rec["sessionId"], None)
    return {}


# ------------------------------------------------------------------ TV code (QR) sign-in
@route("POST", "auth/via-code/receive-code")
def receive_code(req):
    code = str(secrets.randbelow(900000) + 100000)
    rec = dict(kind=TV, to="tv", code=code, sessionId=secrets.token_hex(10), expiresAt=now() + S().code_ttl,
               confirmed=False, acc=None, tokens=None)
    S().codes[rec["sessionId"]] = rec
    print(f"TV code {code} waits for confirmation (POST /v1/debug/confirm-code?code={code}&phone=...)", flush=True)
    return {"sessionId": rec["sessionId"], "code": int(code), "sessionExpiresAt": rec["expiresAt"]}


@route("GET", "auth/via-code/validate-code")
def validate_code(req):
    rec = S().codes.get(req.s("sessionId") or "")
    if not rec or rec["kind"] != TV:
        raise ApiError(422, "Unknown session")
    if not rec["confirmed"]:
        if rec["expiresAt"] < now():
            raise ApiError(422, "The code has expired")
        raise ApiError(422, "Waiting for confirmation")
    if rec["tokens"] is None:
        rec["tokens"] = S().sign_in(req, S().accounts[rec["acc"]])
    return rec["tokens"]


def confirm_tv_code(code, acc):
    for rec in S().codes.values():
        if rec["kind"] in (TV, TV_OLD) and rec["code"] == str(code) and not rec["confirmed"]:
            if rec["expiresAt"] < now():
                raise ApiError(422, "The code has expired")
            rec["confirmed"], rec["acc"] = True, acc["accountNumber"]
            return rec
    raise ApiError(404, "Code not found")


@route("POST", "auth/via-code/confirm-code", auth="required")
def confirm_code_via_code(req):
    confirm_tv_code(req.need("code"), req.account)
    return {}


# ------------------------------------------------------------------ tokens, sign-out
@route("POST", "user/device/refresh-token")
def refresh_token(req):
    rec = S().refresh.get(req.need("refreshToken"))
    if rec is None or rec["devToken"] not in S().sessions:
        raise ApiError(401, "Invalid refresh token")
    acc = S().accounts[rec["acc"]]
    pid = req.i("profileId") or rec["profileId"]
    S().get_profile(acc, pid)
    del S().refresh[req.s("refreshToken")]
    return S().issue_tokens(acc, S().sessions[rec["devToken"]], pid)


@route("POST", "user/user/sign-out", auth="required")
def sign_out(req):
    S().drop_session(req.session["devToken"])
    return {}


@route("DELETE", "user/user/deactivate-account", auth="required")
def deactivate(req):
    acc = req.account
    for s in S().account_sessions(acc):
        S().drop_session(s["devToken"])
    del S().accounts[acc["accountNumber"]]
    return {}


# ------------------------------------------------------------------ account
@route("GET", "user/get-me", auth="required")
def get_me(req):
    return S().user_model(req.account, req.session["devToken"])


@route("POST", "user/edit-me", auth="required")
def edit_me(req):
    acc = req.account
    acc["name"] = req.s("name") or acc["name"]
    acc["gender"] = req.s("gender") or acc["gender"]
    dob = req.s("dateOfBirth")
    if dob:                      # the app shows and sends dd.MM.yyyy; get-me answers epoch seconds
        for f in ("%d.%m.%Y", "%Y-%m-%d", "%d/%m/%Y"):
            try:
                acc["dateOfBirth"] = calendar.timegm(time.strptime(dob, f))
                break
            except ValueError:
                pass
        else:
            if not dob.isdigit():
                raise ApiError(422, "Invalid date of birth")
            acc["dateOfBirth"] = int(dob)
    return {}


@route("POST", "user/change-password", auth="required")
def change_password(req):
    acc = req.account
    if acc["password"] and req.s("password") != acc["password"]:
        raise ApiError(422, "Wrong current password")
    new = req.need("newPassword")
    if len(new) < 6:
        raise ApiError(422, "The password must have at least 6 characters")
    acc["password"] = new
    return {}


def credential_session(rec):
    return {"credentialValue": rec["to"], "sessionId": rec["sessionId"], "sessionExpiresAt": str(rec["expiresAt"])}


@route("POST", "user/credential/update-credential", auth="required")
def update_credential(req):
    ctype = req.need("credentialType").lower()
    value = req.need("credentialValue")
    if "mail" in ctype:
        if "@" not in value:
            raise ApiError(422, "Invalid e-mail")
        field = "email"
    else:
        value, field = digits(value), "phone"
        if len(value) < 9:
            raise ApiError(422, "Invalid phone number")
    other = S().find_account(**{field: value})
    if other and other is not req.account:
        raise ApiError(422, "This value is used by another account")
    return credential_session(S().send_code("credential", value, acc=req.account["accountNumber"], field=field))


@route("POST", "user/credential/resend-code", auth="required")
def credential_resend(req):
    return credential_session(S().resend(req.need("sessionId"), ("credential",)))


@route("POST", "user/credential/confirm-code", auth="required")
def credential_confirm(req):
    rec = S().check_code(req.need("sessionId"), req.need("code"), ("credential",))
    S().accounts[rec["acc"]][rec["field"]] = rec["to"]
    S().codes.pop(rec["sessionId"], None)
    return {}


# ------------------------------------------------------------------ device sessions
@route("GET", "user/device/devices-list", auth="required")
def devices_list(req):
    items = [S().session_model(s, req.session["devToken"]) for s in S().account_sessions(req.account)]
    return paged(req, items, 10)


def remove_device(req):
    tok = req.need("deviceToken", "devToken", "token")
    sess = S().sessions.get(tok)
    # Without a token (the 409 sign-in case) the device token itself identifies the session.
    if sess is None or (req.account and sess["acc"] != req.account["accountNumber"]):
        raise ApiError(404, "Device session not found")
    S().drop_session(tok)
    return {}


route("DELETE", "user/device/remove-device")(remove_device)
route("POST", "auth/remove-session")(remove_device)


# ------------------------------------------------------------------ profiles
def profile_out(req, p):
    return S().profile_model(p, req.profile["profileId"])


@route("GET", "user/profile/profiles", auth="required")
def profiles(req):
    return [profile_out(req, p) for p in req.account["profiles"]]


@route("POST", "user/profile/create", auth="required")
def create_profile(req):
    if len(req.account["profiles"]) >= 5:
        raise ApiError(422, "No more than 5 profiles")
    name = req.need("name")
    pin = req.s("pin")
    if pin:
        check_pin_format(pin)
    p = S()._profile({"profileId": S().new_id(), "name": name, "ageLimit": req.i("ageLimit"), "pin": pin})
    req.account["profiles"].append(p)
    return profile_out(req, p)


@route("GET", "user/profile/profile-info", auth="required")
def profile_info(req):
    pid = req.i("profileId")
    return profile_out(req, S().get_profile(req.account, pid) if pid else req.profile)


@route("PUT", "user/profile/update", auth="required")
def update_profile(req):
    p = S().get_profile(req.account, req.need_i("profileId"))
    if req.s("name"):
        p["name"] = req.s("name")
    if "ageLimit" in req.params and not p["isMain"]:
        p["ageLimit"] = req.i("ageLimit")
    if req.s("pin"):
        check_pin_format(req.s("pin"))
        p["pin"] = req.s("pin")
    return profile_out(req, p)


@route("DELETE", "user/profile/delete", auth="required")
def delete_profile(req):
    p = S().get_profile(req.account, req.need_i("profileId"))
    if p["isMain"]:
        raise ApiError(422, "The main profile can't be deleted")
    req.account["profiles"].remove(p)
    for k in [k for k, v in S().access.items() if v["profileId"] == p["profileId"]]:
        S().access[k]["profileId"] = S().main_profile(req.account)["profileId"]
    return {}


@route("PUT", "user/profile/pin-code/set-pin", auth="required")
def set_profile_pin(req):
    p = S().get_profile(req.account, req.need_i("profileId"))
    pin = req.need("pin")
    check_pin_format(pin)
    p["pin"] = pin
    return profile_out(req, p)


@route("GET", "user/profile/pin-code/check-pin", auth="required")
def check_profile_pin(req):
    pid = req.i("profileId")
    p = S().get_profile(req.account, pid) if pid else req.profile
    expected = p["pin"] or (None if pid else req.account["pin"])
    if not expected:
        raise ApiError(422, "No PIN is set")
    if req.need("pin") != expected:
        raise ApiError(422, "Wrong PIN")
    return {}


@route("DELETE", "user/profile/pin-code/delete-pin", auth="required")
def delete_profile_pin(req):
    p = S().get_profile(req.account, req.need_i("profileId"))
    p["pin"], p["pinMode"] = None, None
    return profile_out(req, p)


@route("PUT", "user/profile/pin-code/set-pin-mode", auth="required")
def set_pin_mode(req):
    p = S().get_profile(req.account, req.need_i("profileId"))
    mode = req.s("pinMode")
    if mode and not p["pin"]:
        raise ApiError(422, "Set a PIN first")
    p["pinMode"] = mode or None
    return profile_out(req, p)


@route("POST", "user/profile/forgot-pin/reset", auth="required")
def forgot_pin(req):
    sid = req.s("sessionId")
    if sid:
        return credential_session(S().resend(sid, ("forgot-pin",)))
    p = S().get_profile(req.account, req.need_i("profileId"))
    to = req.account["phone"] or req.account["email"]
    return credential_session(S().send_code("forgot-pin", to, profileId=p["profileId"]))


@route("POST", "user/profile/forgot-pin/confirm-code", auth="required")
def forgot_pin_confirm(req):
    rec = S().check_code(req.need("sessionId"), req.need("code"), ("forgot-pin",))
    p = S().get_profile(req.account, rec["profileId"])
    p["pin"], p["pinMode"] = None, None
    S().codes.pop(rec["sessionId"], None)
    return {}


# ------------------------------------------------------------------ older auth/* screens
def bind_device(req, acc):
    sess = S().open_session(req, acc)
    if req.device_id:
        S().device_bind[req.device_id] = sess["devToken"]
    return sess


@route("POST", "auth/sign-in")
def old_sign_in(req):
    acc = S().find_account(email=req.need("email"))
    if acc is None or acc["password"] != req.need("password"):
        raise ApiError(422, "Wrong e-mail or password")
    if not acc["confirmed"]:
        raise ApiError(422, "Confirm your e-mail first")
    sess = bind_device(req, acc)
    return S().user_model(acc, sess["devToken"])


@route("POST", "auth/login-social")
def old_login_social(req):
    email = req.need("email")
    acc = S().find_account(email=email) or S().create_account(email=email, name=req.s("name"))
    sess = bind_device(req, acc)
    return S().user_model(acc, sess["devToken"])


@route("POST", "auth/sign-up")
def old_sign_up(req):
    email, password = req.need("email"), req.need("password")
    if "@" not in email:
        raise ApiError(422, "Invalid e-mail")
    if len(password) < 6:
        raise ApiError(422, "The password must have at least 6 characters")
    if S().find_account(email=email):
        raise ApiError(422, "This e-mail is already registered")
    acc = S().create_account(email=email, password=password, name=req.s("name"))
    acc["confirmed"] = False
    S().send_code("sign-up", email)
    return {}


def signup_record(email):
    for rec in S().codes.values():
        if rec["kind"] == "sign-up" and rec["to"].lower() == email.lower():
            return rec
    raise ApiError(404, "No pending confirmation for this e-mail")


@route("POST", "auth/resend-code")
def old_resend(req):
    S().resend(signup_record(req.need("email"))["sessionId"], ("sign-up",))
    return {}


@route("POST", "auth/confirm-email")
def old_confirm_email(req):
    email = req.need("email")
    rec = S().check_code(signup_record(email)["sessionId"], req.need("code"), ("sign-up",))
    acc = S().find_account(email=email)
    acc["confirmed"] = True
    S().codes.pop(rec["sessionId"], None)
    tokens = S().issue_tokens(acc, bind_device(req, acc))
    return {"email": email, "token": tokens["accessToken"]}


@route("POST", "auth-code/get-code")
def old_get_code(req):
    code = str(secrets.randbelow(900000) + 100000)
    rec = dict(kind=TV_OLD, to="tv", code=code, sessionId=secrets.token_hex(10), expiresAt=now() + S().code_ttl,
               confirmed=False, acc=None)
    S().codes[rec["sessionId"]] = rec
    print(f"TV code {code} waits for confirmation (POST /v1/debug/confirm-code?code={code}&phone=...)", flush=True)
    return {"code": int(code), "expiresAt": rec["expiresAt"]}


@route("POST", "auth-code/check-status")
def old_check_status(req):
    code = req.need("code")
    for rec in S().codes.values():
        if rec["kind"] == TV_OLD and rec["code"] == code:
            if not rec["confirmed"]:
                raise ApiError(401, "The code is not confirmed yet")
            acc = S().accounts[rec["acc"]]
            sess = bind_device(req, acc)
            return S().user_model(acc, sess["devToken"])
    raise ApiError(401, "The code is not confirmed yet")


# ------------------------------------------------------------------ debug (phone side, tests)
@route("POST", "debug/confirm-code", auth="none")
def debug_confirm(req):
    phone, email = digits(req.s("phone")), req.s("email")
    if not phone and not email:
        phone = "998901234567"
    acc = S().find_account(phone=phone) if phone else S().find_account(email=email)
    acc = acc or S().create_account(phone=phone or None, email=email)
    confirm_tv_code(req.need("code"), acc)
    return {"accountNumber": acc["accountNumber"]}


@route("GET", "debug/outbox", auth="none")
def debug_outbox(req):
    return list(reversed(S().outbox))


@route("POST", "debug/expire-tokens", auth="none")
def debug_expire(req):
    for rec in S().access.values():
        rec["expireAt"] = now() - 1
    return {"expired": len(S().access)}


@route("POST", "debug/release", auth="none")
def debug_release(req):
    r = S().release
    r["lastVersion"] = req.i("lastVersion", default=r["lastVersion"])
    if req.s("isRequired"):
        r["isRequired"] = req.s("isRequired").lower() in ("1", "true", "yes")
    return dict(r)


@route("POST", "debug/reset", auth="none")
def debug_reset(req):
    state.reset(S().token_ttl)
    return {}
