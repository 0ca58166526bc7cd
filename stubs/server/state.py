# Stand-in for the real service, which can't be had here.
# In-memory state of the stand-in API server: catalogue seeded from data.json, accounts,
# profiles, device sessions, tokens, codes; builders of the app's JSON shapes (data/model/**).
import json
import os
import secrets
import random
import time

import core
from core import ApiError, img, media, now

HERE = os.path.dirname(os.path.abspath(__file__))
DATA_FILE = os.path.join(HERE, "data.json")


class State:
    def __init__(self, token_ttl=None):
        with open(DATA_FILE, encoding="utf-8") as f:
            self.d = json.load(f)
        st = self.d["settings"]
        self.session_limit = st["sessionLimit"]
        self.token_ttl = token_ttl or st["tokenTtlSeconds"]
        self.code_ttl = st["codeTtlSeconds"]
        self.currency = st["currency"]
        self.release = dict(self.d["release"])
        self.loaded_at = now()
        self._build_catalogue()
        self.accounts = {}          # accountNumber -> account dict
        self.sessions = {}          # devToken -> session dict
        self.access = {}            # accessToken -> {acc, profileId, devToken, expireAt}
        self.refresh = {}           # refreshToken -> {acc, profileId, devToken}
        self.device_bind = {}       # device id -> devToken (older auth/* screens, no token)
        self.codes = {}             # sessionId -> pending code record (sms, e-mail, TV code ...)
        self.outbox = []            # every SMS / e-mail "sent", newest last
        self.reviews = []
        self.used_promos = set()
        self.counts_searched, self.counts_opened = {}, {}
        self.next_id = 1000
        for a in self.d["accounts"]:
            self._seed_account(a)
        for r in self.d["reviews"]:
            t = now() - r["daysAgo"] * 86400
            self.reviews.append({"reviewId": r["reviewId"], "movieId": r["movieId"], "acc": r["accountNumber"],
                                 "email": r["email"], "rate": r["rate"], "comment": r["comment"],
                                 "createdAt": t, "updatedAt": t})

    def new_id(self):
        self.next_id += 1
        return self.next_id

    # ------------------------------------------------------------------ catalogue
    def _build_catalogue(self):
        d = self.d
        self.movies = {}
        for m in d["movies"]:
            m = dict(m, isTvShow=False, modules=[2])
            m["files"] = [{"fileId": m["movieId"] * 10 + i + 1, "quality": q, "duration": m["duration"]}
                          for i, q in enumerate(m["qualities"])]
            self.movies[m["movieId"]] = m
        self.episodes = {}          # fileId -> episode
        for s in d["series"]:
            s = dict(s, isTvShow=True, modules=[2, 3], duration=s["episodeDuration"])
            n = 0
            s["seasonList"] = []
            for season in s["seasons"]:
                eps = []
                for k, title in enumerate(season["episodes"], 1):
                    n += 1
                    ep = {"fileId": s["movieId"] * 100 + season["seasonId"] * 10 + k, "movieId": s["movieId"],
                          "seasonId": season["seasonId"], "episodeNumber": k, "episodeTitle": title,
                          "duration": s["episodeDuration"], "isFree": s["paymentType"] == "free" or n <= s["freeEpisodes"],
                          "index": n}
                    eps.append(ep)
                    self.episodes[ep["fileId"]] = ep
                s["seasonList"].append({"seasonId": season["seasonId"], "episodes": eps})
            s["files"] = [{"fileId": s["seasonList"][0]["episodes"][0]["fileId"], "quality": s["qualities"][0],
                           "duration": s["episodeDuration"]}]
            self.movies[s["movieId"]] = s
        self.channels = {c["channelId"]: c for c in d["channels"]}
        self.radios = {r["radioId"]: r for r in d["radios"]}
        self.lives = {}
        for l in d["liveStreams"]:
            self.lives[l["streamId"]] = dict(l, starts=self.loaded_at + l["startsInSeconds"])
        self.tariffs = {t["subscriptionId"]: t for t in d["tariffs"]}
        self.options = {o["optionId"]: (t, o) for t in d["tariffs"] for o in t["options"]}
        self._build_epg()

    def _build_epg(self):
        """Programme guide for yesterday, today and tomorrow (UTC+5 days), made at load time."""
        tz = 18000
        day0 = (now() + tz) // 86400 * 86400 - tz - 86400
        self.epg, self.epg_day = {}, day0
        lengths = [1800, 2700, 3600, 5400]
        for c in self.channels.values():
            rnd = random.Random(c["channelId"])
            t, items, k = day0, [], 0
            while t < day0 + 3 * 86400:
                dur = rnd.choice(lengths)
                items.append({"guideId": c["channelId"] * 100000 + k, "title": c["programmes"][k % len(c["programmes"])],
                              "start": t, "end": t + dur})
                t += dur
                k += 1
            self.epg[c["channelId"]] = items

    def guide(self, channel_id):
        if now() - self.epg_day >= 2 * 86400:       # a new day began: move the three days on
            self._build_epg()
        return self.epg[channel_id]

    # ------------------------------------------------------------------ accounts
    def _seed_account(self, a):
        acc = {"accountNumber": a["accountNumber"], "phone": a.get("phone"), "email": a.get("email"),
               "password": a.get("password"), "pin": a.get("pin"), "name": a.get("name"),
               "gender": a.get("gender"), "dateOfBirth": a.get("dateOfBirth"), "balance": 0,
               "profiles": [], "cards": [dict(c) for c in a.get("cards", [])],
               "payments": [dict(p) for p in a.get("payments", [])], "userTariffs": [],
               "coupons": [], "readNotifications": set(), "confirmed": a.get("confirmed", True)}
        for p in a.get("profiles") or [{"profileId": self.new_id(), "name": a.get("name") or "Main", "isMain": True}]:
            acc["profiles"].append(self._profile(p))
        for t in a.get("userTariffs", []):
            acc["userTariffs"].append(dict(t))
        self.accounts[acc["accountNumber"]] = acc
        for dev in a.get("otherDevices", []):
            self._new_session(acc, dict(dev), device_id="seed-" + secrets.token_hex(4), last=now() - 86400 * 3)
        return acc

    def _profile(self, p):
        return {"profileId": p["profileId"], "name": p.get("name"), "ageLimit": p.get("ageLimit"),
                "pin": p.get("pin"), "isMain": bool(p.get("isMain")), "pinMode": p.get("pinMode"),
                "favourites": [], "history": {}, "searchHistory": []}

    def create_account(self, phone=None, email=None, password=None, name=None):
        number = max(self.accounts) + 1 if self.accounts else 100001
        return self._seed_account({"accountNumber": number, "phone": phone, "email": email, "password": password,
                                   "pin": None, "name": name or (email or phone or "New user")})

    def find_account(self, phone=None, email=None):
        for acc in self.accounts.values():
            if phone and acc["phone"] == phone or email and (acc["email"] or "").lower() == email.lower():
                return acc
        return None

    def main_profile(self, acc):
        return next(p for p in acc["profiles"] if p["isMain"])

    def get_profile(self, acc, profile_id):
        for p in acc["profiles"]:
            if p["profileId"] == profile_id:
                return p
        raise ApiError(404, "Profile not found")

    # ------------------------------------------------------------------ sessions and tokens
    def _new_session(self, acc, dev, device_id, ip="127.0.0.1", last=None):
        tok = "dev_" + secrets.token_hex(12)
        self.sessions[tok] = {"devToken": tok, "acc": acc["accountNumber"], "deviceId": device_id,
                              "devBrand": dev.get("devBrand") or "Unknown", "devModel": dev.get("devModel") or "Unknown",
                              "devType": dev.get("devType") or "Android TV", "devOs": dev.get("devOs") or "Android",
                              "devOsVersion": dev.get("devOsVersion") or "", "userIp": dev.get("userIp") or ip,
                              "lastUsedAt": last or now()}
        return self.sessions[tok]

    def account_sessions(self, acc):
        return [s for s in self.sessions.values() if s["acc"] == acc["accountNumber"]]

    def session_model(self, s, current=None):
        return {"devBrand": s["devBrand"], "devModel": s["devModel"], "devType": s["devType"], "devOs": s["devOs"],
                "devOsVersion": s["devOsVersion"], "isCurrent": s["devToken"] == current,
                "lastUsedAt": str(int(s["lastUsedAt"])),   # epoch seconds: both session lists read it so
                "devToken": s["devToken"], "userIp": s["userIp"]}

    def open_session(self, req, acc):
        """Finds or makes the device session of this sign-in; 409 with the session list past the limit."""
        dev_id = req.device_key
        for s in self.account_sessions(acc):
            if dev_id and s["deviceId"] == dev_id:
                s["lastUsedAt"] = now()
                return s
        existing = self.account_sessions(acc)
        if len(existing) >= self.session_limit:
            data = self.user_model(acc)
            data["sessions"] = [self.session_model(s) for s in existing]
            raise ApiError(409, f"Session limit reached ({self.session_limit} devices). Remove a device to continue.", data)
        dev = {"devBrand": req.s("devBrand") or req.h("dev-brand", "device-brand"),
               "devModel": req.s("devModel") or req.h("dev-model", "device-model"),
               "devType": req.s("devType") or req.h("dev-type", "device-type"),
               "devOs": "Android", "devOsVersion": req.h("os-version", "dev-os-version")}
        return self._new_session(acc, dev, dev_id, ip=req.client_ip)

    def issue_tokens(self, acc, session, profile_id=None):
        pid = profile_id or self.main_profile(acc)["profileId"]
        at, rt = "at_" + secrets.token_hex(16), "rt_" + secrets.token_hex(16)
        exp = now() + self.token_ttl
        self.access[at] = {"acc": acc["accountNumber"], "profileId": pid, "devToken": session["devToken"], "expireAt": exp}
        self.refresh[rt] = {"acc": acc["accountNumber"], "profileId": pid, "devToken": session["devToken"]}
        return {"accessToken": at, "refreshToken": rt, "expireAt": exp, "accountNumber": acc["accountNumber"]}

    def sign_in(self, req, acc, profile_id=None):
        return self.issue_tokens(acc, self.open_session(req, acc), profile_id)

    def drop_session(self, dev_token):
        self.sessions.pop(dev_token, None)
        for table in (self.access, self.refresh):
            for k in [k for k, v in table.items() if v["devToken"] == dev_token]:
                del table[k]
        for k in [k for k, v in self.device_bind.items() if v == dev_token]:
            del self.device_bind[k]

    def authenticate(self, req):
        tok = req.bearer
        if tok:
            rec = self.access.get(tok)
            if rec is None:
                req.token_expired = True     # unknown or revoked
                return
            if rec["expireAt"] < now():
                req.token_expired = True
                return
            acc = self.accounts.get(rec["acc"])
            sess = self.sessions.get(rec["devToken"])
            if acc is None or sess is None:
                req.token_expired = True
                return
            sess["lastUsedAt"] = now()
            req.account, req.session = acc, sess
            req.profile = next((p for p in acc["profiles"] if p["profileId"] == rec["profileId"]), self.main_profile(acc))
            return
        dev = req.device_id
        if dev and dev in self.device_bind:          # signed in through the older auth/* screens
            sess = self.sessions.get(self.device_bind[dev])
            if sess and sess["acc"] in self.accounts:
                req.account, req.session = self.accounts[sess["acc"]], sess
                req.profile = self.main_profile(req.account)

    # ------------------------------------------------------------------ codes (SMS, e-mail, TV)
    def send_code(self, kind, to, digits=5, **extra):
        code = "".join(secrets.choice("0123456789") for _ in range(digits))
        sid = secrets.token_hex(10)
        rec = dict(extra, kind=kind, to=to, code=code, sessionId=sid, expiresAt=now() + self.code_ttl, confirmed=False)
        self.codes[sid] = rec
        self.deliver(kind, to, code)
        return rec

    def resend(self, sid, kinds):
        rec = self.codes.get(sid or "")
        if not rec or rec["kind"] not in kinds:
            raise ApiError(404, "Session not found")
        rec["code"] = "".join(secrets.choice("0123456789") for _ in range(len(rec["code"])))
        rec["expiresAt"] = now() + self.code_ttl
        self.deliver(rec["kind"], rec["to"], rec["code"])
        return rec

    def check_code(self, sid, code, kinds):
        rec = self.codes.get(sid or "")
        if not rec or rec["kind"] not in kinds:
            raise ApiError(404, "Session not found")
        if rec["expiresAt"] < now():
            raise ApiError(422, "The code has expired, request a new one")
        if str(code) != rec["code"]:
            raise ApiError(422, "Wrong code")
        rec["confirmed"] = True
        return rec

    def deliver(self, kind, to, code):
        via = "E-mail" if "@" in str(to) else "SMS"
        line = f"{via} to {to}: {code}"
        self.outbox.append({"kind": kind, "to": to, "code": code, "text": line, "at": now()})
        del self.outbox[:-50]
        print(line, flush=True)

    # ------------------------------------------------------------------ users
    def user_model(self, acc, current=None):
        return {"accountNumber": acc["accountNumber"], "balance": f"0 {self.currency}", "balanceAmount": acc["balance"],
                "balanceCurrency": self.currency, "email": acc["email"], "login": acc["phone"] or acc["email"],
                "name": acc["name"], "phoneNumber": acc["phone"],
                "sessions": [self.session_model(s, current) for s in self.account_sessions(acc)],
                "userAttributes": {"dateOfBirth": acc["dateOfBirth"], "gender": acc["gender"]}}

    def profile_model(self, p, selected=None):
        return {"profileId": p["profileId"], "name": p["name"], "ageLimit": p["ageLimit"],
                "isSelected": p["profileId"] == selected, "isMain": p["isMain"], "isLocked": bool(p["pin"]),
                "isKidsMode": p["ageLimit"] is not None, "isEditable": True, "pinMode": p["pinMode"],
                "profileType": "Kids" if p["ageLimit"] is not None else "Normal"}

    # ------------------------------------------------------------------ catalogue shapes
    def age_cap(self, req):
        if req.profile is not None and req.profile["ageLimit"] is not None:
            return req.profile["ageLimit"]
        return 12 if req.kids_header else None

    def visible(self, req, m):
        cap = self.age_cap(req)
        return cap is None or m["ageLimit"] <= cap

    def movie_list(self, req, module_id=None):
        out = [m for m in self.movies.values() if self.visible(req, m)]
        if module_id not in (None, 0, -1, 2):
            out = [m for m in out if module_id in m["modules"]]
        return out

    def get_movie(self, req, movie_id):
        m = self.movies.get(movie_id)
        if m is None:
            raise ApiError(404, "Movie not found")
        if not self.visible(req, m):
            raise ApiError(403, "Not available for this profile's age limit")
        return m

    def pp(self, module_id, payment_type):
        return {"paymentModuleId": module_id, "paymentType": payment_type}

    def names(self, ids, table, id_key, name_key):
        return [{id_key: int(i), name_key: self.d[table][str(i)]} for i in ids]

    def person(self, pid):
        p = self.d["people"][str(pid)]
        return {"files": {"imageUrl": img(f"person-{pid}")}, "personId": int(pid),
                "personName": p["name"], "personNameOriginal": p["original"]}

    def card(self, m):
        """ContentDataModel."""
        return {"countries": self.names(m["countries"], "countries", "countryId", "countryName"),
                "files": {"posterUrl": img(f"movie-{m['movieId']}-poster")},
                "genres": self.names(m["genres"], "genres", "genreId", "genreName"),
                "moduleId": 2, "movieId": m["movieId"], "movieLabel": m["label"] or None, "movieTitle": m["title"],
                "params": {"ageLimit": m["ageLimit"], "isNew": m["isNew"], "isPremier": m["isPremier"], "isTvShow": m["isTvShow"]},
                "paymentParams": self.pp(2, m["paymentType"]),
                "qualities": [{"qualityType": i + 1, "qualityLabel": q} for i, q in enumerate(m["qualities"])],
                "rates": dict(m["rates"]), "year": m["year"]}

    def details(self, m, banner_files=False):
        """MovieDetailsModel (also the `details` of history items and banners)."""
        mid = m["movieId"]
        files = {"largeImageUrl": img(f"movie-{mid}-banner"), "mediumImageUrl": img(f"movie-{mid}-banner"),
                 "posterUrl": img(f"movie-{mid}-poster"), "smallImageUrl": img(f"movie-{mid}-poster"),
                 "defaultBanner": img(f"movie-{mid}-banner"), "iconUrl": img(f"movie-{mid}-icon")}
        if banner_files:
            for k in ("extraLargeBanner", "largeBanner", "mediumBanner", "smallBanner", "extraSmallBanner", "tvBanner",
                      "desktopBanner", "mobileLandscapeBanner", "mobilePortraitBanner", "tabletLandscapeBanner",
                      "tabletPortraitBanner"):
                files[k] = img(f"movie-{mid}-banner")
        c = self.card(m)
        people = lambda ids, role: [dict(self.person(i), personType=role) for i in ids]
        return {"actors": people(m["actors"], "actor"), "countries": c["countries"],
                "directors": people(m["directors"], "director"), "files": files, "genres": c["genres"],
                "moduleId": 2, "movieBudget": m["budget"], "movieDescription": m["description"],
                "movieDuration": m["duration"] // 60, "movieId": mid, "movieLabel": c["movieLabel"],
                "movieLanguages": [{"trackKey": k, "trackName": self.d["audioTracks"][k]} for k in m["audio"]],
                "movieSubtitles": [{"trackKey": k, "trackName": self.d["subtitleTracks"][k]} for k in m["subtitles"]],
                "movieSlogan": m["slogan"],
                "movieSnapshots": [{"files": {"imageUrl": img(f"movie-{mid}-shot{k}")}, "snapshotId": mid * 10 + k} for k in (1, 2, 3)],
                "movieTitle": m["title"], "movieTitleOriginal": m["original"],
                "params": dict(c["params"], isFree=m["paymentType"] == "free", qualityLabel=m["qualities"][0],
                               isPurchased=False),
                "paymentParams": c["paymentParams"], "producers": people(m["producers"], "producer"),
                "qualities": c["qualities"], "rates": c["rates"], "scenarists": people(m["scenarists"], "scenarist"),
                "shareUrl": f"{self_base()}/share/movie/{mid}", "year": m["year"]}

    def file_of(self, m, file_id):
        """(file dict, episode or None) of a movie; file_id 0/None means the first file."""
        if m["isTvShow"]:
            ep = self.episodes.get(file_id) if file_id else m["seasonList"][0]["episodes"][0]
            if ep is None or ep["movieId"] != m["movieId"]:
                raise ApiError(404, "Episode not found")
            return {"fileId": ep["fileId"], "quality": m["qualities"][0], "duration": ep["duration"]}, ep
        for f in m["files"]:
            if not file_id or f["fileId"] == file_id:
                return f, None
        raise ApiError(404, "File not found")

    def is_free(self, m, ep=None):
        return ep["isFree"] if ep else m["paymentType"] == "free"

    def item_data(self, m, ep):
        return {"episodeNumber": ep["episodeNumber"] if ep else None, "episodeSeason": ep["seasonId"] if ep else None,
                "episodeTitle": ep["episodeTitle"] if ep else None, "movieTitle": m["title"],
                "movieTitleOriginal": m["original"], "paymentModuleId": 2,
                "posterUrl": img(f"movie-{m['movieId']}-poster")}

    def channel_item(self, c):
        """ChannelsListDataModel / ChannelHomeListItem."""
        return {"channelId": c["channelId"], "channelTitle": c["title"], "files": {"posterUrl": img(f"channel-{c['channelId']}")},
                "moduleId": 1, "params": {"ageLimit": c["ageLimit"], "isFree": c["isFree"], "qualityLabel": c["quality"]},
                "paymentParams": self.pp(1, "free" if c["isFree"] else "tariff")}

    def channel_full(self, c):
        """channels.ChannelDataModel (with the stream)."""
        return dict(self.channel_item(c), shareUrl=f"{self_base()}/share/channel/{c['channelId']}",
                    channelDescription=c["description"],
                    files={"posterUrl": img(f"channel-{c['channelId']}"), "streamUrl": media("live"),
                           "timeshiftUrl": media("vod")})

    def channel_card(self, c):
        """A channel in the ContentDataModel shape (search groups)."""
        return {"countries": [], "files": {"posterUrl": img(f"channel-{c['channelId']}")}, "genres": [], "moduleId": 1,
                "movieId": c["channelId"], "movieLabel": None, "movieTitle": c["title"],
                "params": {"ageLimit": c["ageLimit"], "isNew": False, "isPremier": False, "isTvShow": False},
                "paymentParams": self.pp(1, "free" if c["isFree"] else "tariff"), "qualities": [], "rates": None, "year": None}

    def tariff_option(self, o, new_price=None):
        return {"optionCurrency": self.currency, "serviceCode": f"opt{o['optionId']}", "optionDays": o["days"],
                "optionDaysStr": f"{o['days']} days", "optionId": o["optionId"], "optionPrice": o["price"],
                "optionPriceNew": new_price if new_price is not None else o["price"]}

    def recommended(self, module_id=None):
        out = []
        for t in self.tariffs.values():
            if module_id in (None, -1, 0) or module_id in t["modules"] or (module_id == 3 and 2 in t["modules"]):
                out.append({"files": {"imageUrl": img(f"tariff-{t['subscriptionId']}"), "logoUrl": img(f"tariff-{t['subscriptionId']}-logo")},
                            "subscriptionDescription": t["description"],
                            "subscriptionFeatures": [{k: f[k] for k in ("featureId", "featureQuantity", "featureType")} for f in t["features"]],
                            "subscriptionId": t["subscriptionId"],
                            "subscriptionOptions": [self.tariff_option(o) for o in t["options"]],
                            "subscriptionTitle": t["title"]})
        return out


def self_base():
    return core.PUBLIC_BASE


STATE = None


def reset(token_ttl=None):
    global STATE
    STATE = State(token_ttl)
    return STATE
