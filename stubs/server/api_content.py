# Stand-in for the real service, which can't be had here.
# Catalogue side of the stand-in API server: home, catalogues and filters, movie details,
# series, people, channels and programme guide, radio, live events, playback URLs and access,
# view history, favourites, reviews, search, reports.
import time

import state
from core import ApiError, route, paged, now, img, media


def S():
    return state.STATE


def fmt(t):
    return time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(t))


def ids(v):
    return {int(x) for x in str(v).split(",") if x.strip().lstrip("-").isdigit()}


# ------------------------------------------------------------------ access to paid content
def locked(req, payment, data):
    """Free content plays; paid content answers 401 when signed out, else 402 (nothing is ever paid)."""
    if req.account is None:
        raise ApiError(401, "Sign in to watch this")
    raise ApiError(402, "A subscription or purchase is required", data)


def movie_paywall(req, m, f, ep):
    if S().is_free(m, ep):
        return
    locked(req, m["paymentType"], {
        "moduleId": 2, "movieId": m["movieId"], "fileId": f["fileId"], "fileDuration": f["duration"],
        "fileSize": 0, "qualityLabel": f["quality"], "lastPosition": position(req, f["fileId"]),
        "files": {"posterUrl": img(f"movie-{m['movieId']}-poster"), "videoUrl": None, "videoPatterUrl": None},
        "itemData": S().item_data(m, ep), "shareUrl": f"{state.self_base()}/share/movie/{m['movieId']}",
        "paymentParams": S().pp(2, m["paymentType"])})


def channel_paywall(req, c):
    if c["isFree"]:
        return
    locked(req, "tariff", {"moduleId": 1, "channelId": c["channelId"], "channelTitle": c["title"],
                           "channelDescription": c["description"],
                           "files": {"posterUrl": img(f"channel-{c['channelId']}")},
                           "shareUrl": f"{state.self_base()}/share/channel/{c['channelId']}",
                           "paymentParams": S().pp(1, "tariff")})


def get_channel(req, cid):
    c = S().channels.get(cid)
    if c is None:
        raise ApiError(404, "Channel not found")
    cap = S().age_cap(req)
    if cap is not None and c["ageLimit"] > cap:
        raise ApiError(403, "Not available for this profile's age limit")
    return c


# ------------------------------------------------------------------ home
@route("GET", "cards/banner/tv/get-list")
def banners(req):
    out = []
    for b in S().d["banners"]:
        item = {"bannerId": b["bannerId"], "bannerType": b["bannerType"], "contentId": b.get("contentId"),
                "externalUrl": (state.self_base() + b["externalUrl"]) if b.get("externalUrl", "").startswith("/") else b.get("externalUrl"), "files": {"bannerUrl": img(f"banner-{b['bannerId']}-banner")},
                "details": None}
        if b["bannerType"] == "movies":
            m = S().movies[b["contentId"]]
            if not S().visible(req, m):
                continue
            item["details"] = S().details(m, banner_files=True)
        elif b["bannerType"] == "iptv":
            c = S().channels[b["channelId"]]
            item["contentId"] = c["channelId"]
            item["details"] = {"channelId": c["channelId"], "channelTitle": c["title"], "channelDescription": c["description"],
                               "moduleId": 1, "files": {"posterUrl": img(f"channel-{c['channelId']}"),
                                                        "defaultBanner": img(f"banner-{b['bannerId']}-banner")},
                               "paymentParams": S().pp(1, "free" if c["isFree"] else "tariff")}
        out.append(item)
    return out


@route("GET", "catalog/get-modules")
def catalogues(req):
    return [{"moduleId": m["moduleId"], "moduleTitle": m["moduleTitle"], "moduleType": m["moduleType"],
             "files": {"imageUrl": img(m["image"] + "-banner"), "catalogIconUrl": img(m["image"] + "-icon"),
                       "backgroundUrl": img(m["image"] + "-banner")}} for m in S().d["modules"]]


def selection_model(sel):
    return {"module": {"moduleId": 2, "moduleTitle": "Video club", "moduleType": 2}, "selectionId": sel["selectionId"],
            "selectionQueries": sel["queries"], "selectionTitle": sel["title"]}


@route("GET", "home/get-selections")
def selections(req):
    return paged(req, [selection_model(s) for s in S().d["selections"]], 3)


@route("GET", "cards/movies/selection-cards")
def selection_cards(req):
    sid = req.need_i("selectionId")
    sel = next((s for s in S().d["selections"] if s["selectionId"] == sid), None)
    if sel is None:
        raise ApiError(404, "Selection not found")
    if sel["items"]:
        movies = [S().movies[i] for i in sel["items"] if S().visible(req, S().movies[i])]
    else:
        movies = apply_filters({q["queryKey"]: q["queryValue"] for q in sel["queries"]}, S().movie_list(req))
    return paged(req, [S().card(m) for m in movies], 10)


def apply_filters(p, movies):
    def has(key):
        return p.get(key) not in (None, "", "0", 0) if key not in ("paymentType", "label", "audioTrack", "subtitleTrack", "rateSort") else p.get(key) not in (None, "")
    out = list(movies)
    if has("genreId"):
        out = [m for m in out if ids(p["genreId"]) & set(m["genres"])]
    if has("countryId"):
        out = [m for m in out if ids(p["countryId"]) & set(m["countries"])]
    if has("yearFrom"):
        out = [m for m in out if m["year"] >= int(p["yearFrom"])]
    if has("yearTo"):
        out = [m for m in out if m["year"] <= int(p["yearTo"])]
    if has("label"):
        out = [m for m in out if m["label"] == p["label"] or (p["label"] == "new" and m["isNew"])]
    if has("paymentType"):
        out = [m for m in out if m["paymentType"] == p["paymentType"]]
    if has("audioTrack"):
        out = [m for m in out if p["audioTrack"] in m["audio"]]
    if has("subtitleTrack"):
        out = [m for m in out if p["subtitleTrack"] in m["subtitles"]]
    for key, q in (("isHd", ("HD", "FHD")), ("is4k", ("4K",))):
        if str(p.get(key, "")).lower() in ("1", "true"):
            out = [m for m in out if set(q) & set(m["qualities"])]
    for key, role in (("actorId", "actors"), ("directorId", "directors"), ("producerId", "producers"), ("scenaristId", "scenarists")):
        if has(key):
            out = [m for m in out if ids(p[key]) & set(m[role])]
    if has("rateSort"):
        out.sort(key=lambda m: m["rates"].get(str(p["rateSort"]).lower(), m["rates"]["imdb"]), reverse=str(p["rateSort"]).lower() not in ("asc", "0"))
    return out


@route("GET", "cards/movies/list")
def movies_list(req):
    movies = apply_filters(req.params, S().movie_list(req, req.i("moduleId")))
    return paged(req, [S().card(m) for m in movies], 10)


@route("GET", "categories/filter/list")
def filters(req):
    d = S().d
    years = [m["year"] for m in S().movies.values()]
    return {"audioTracks": [{"trackKey": k, "trackName": v} for k, v in d["audioTracks"].items()],
            "subtitleTracks": [{"trackKey": k, "trackName": v} for k, v in d["subtitleTracks"].items()],
            "countries": [{"countryId": int(k), "countryName": v} for k, v in d["countries"].items()],
            "genres": [{"genreId": int(k), "genreName": v} for k, v in d["genres"].items()],
            "labels": d["labels"], "years": {"yearFrom": min(years), "yearTo": max(years)},
            "yearsCollection": [{"yearFrom": 2015, "yearTo": 2019}, {"yearFrom": 2020, "yearTo": 2022},
                                {"yearFrom": 2023, "yearTo": 2024}]}


# ------------------------------------------------------------------ movie details, people
@route("GET", "cards/movies/show")
def movie_show(req):
    m = S().get_movie(req, req.need_i("movieId"))
    if "search" in (req.s("utmSource") or "").lower():
        S().counts_opened[m["movieId"]] = S().counts_opened.get(m["movieId"], 0) + 1
        if req.profile:
            h = req.profile["searchHistory"]
            if m["movieId"] in h:
                h.remove(m["movieId"])
            h.insert(0, m["movieId"])
    return S().details(m)


@route("GET", "cards/movies/similar-cards")
def similar(req):
    m = S().get_movie(req, req.need_i("movieId"))
    out = [o for o in S().movie_list(req) if o is not m and set(o["genres"]) & set(m["genres"])]
    return [S().card(o) for o in out[:10]]


@route("GET", "cards/pieces/files/get-movie-files")
def movie_files(req):
    m = S().get_movie(req, req.need_i("movieId"))
    return [{"fileDuration": f["duration"], "fileId": f["fileId"], "files": {"imageUrl": img(f"movie-{m['movieId']}-banner")},
             "lastPosition": position(req, f["fileId"]), "movieId": m["movieId"],
             "params": {"isFree": m["paymentType"] == "free"}, "qualityLabel": f["quality"]} for f in m["files"]]


@route("GET", "cards/pieces/files/get-trailers")
def trailers(req):
    m = S().get_movie(req, req.need_i("movieId"))
    return [{"fileDuration": 120, "fileId": 9000 + m["movieId"],
             "files": {"imageUrl": img(f"movie-{m['movieId']}-banner"), "videoUrl": media("vod")}}]


@route("GET", "cards/pieces/tickets/get-tickets")
def tickets(req):
    m = S().get_movie(req, req.need_i("movieId"))
    if m["paymentType"] != "content":
        return []
    t, fid = S().d["tickets"], req.i("fileId") or m["files"][0]["fileId"]
    base = {"fileId": fid, "movieId": m["movieId"], "ticketCurrency": S().currency}
    return [dict(base, ticketId=fid * 10 + 1, ticketDays=t["rentDays"], ticketPrice=t["rentPrice"], ticketType="rent"),
            dict(base, ticketId=fid * 10 + 2, ticketDays=0, ticketPrice=t["buyPrice"], ticketType="buy")]


ROLES = {"actor": "actors", "director": "directors", "producer": "producers", "scenarist": "scenarists"}


def role_key(v):
    v = (v or "").lower().rstrip("s")
    return ROLES.get(v)


@route("GET", "cards/pieces/people/person-info")
def person_info(req):
    pid = req.need_i("personId")
    if str(pid) not in S().d["people"]:
        raise ApiError(404, "Person not found")
    roles = [r for r, key in ROLES.items() if any(pid in m[key] for m in S().movies.values())]
    return dict(S().person(pid), personRoles=roles)


@route("GET", "cards/pieces/people/person-movies")
def person_movies(req):
    pid = req.need_i("personId")
    key = role_key(req.s("personType"))
    keys = [key] if key else list(ROLES.values())
    movies = [m for m in S().movie_list(req) if any(pid in m[k] for k in keys)]
    return paged(req, [S().card(m) for m in movies], 10)


# ------------------------------------------------------------------ series
@route("GET", "cards/pieces/episodes/get-seasons")
def seasons(req):
    m = S().get_movie(req, req.need_i("movieId"))
    if not m["isTvShow"]:
        return []
    out = [{"seasonId": s["seasonId"], "totalSeries": len(s["episodes"])} for s in m["seasonList"]]
    return out[::-1] if (req.s("order") or "").lower() == "desc" else out


def episode_model(req, m, ep):
    return {"episodeNumber": ep["episodeNumber"], "episodeTitle": ep["episodeTitle"], "fileDuration": ep["duration"],
            "fileId": ep["fileId"], "files": {"imageUrl": img(f"episode-{ep['fileId']}-banner")},
            "lastPosition": position(req, ep["fileId"]), "moduleId": 2, "params": {"isFree": ep["isFree"]},
            "paymentModuleId": 2, "seasonId": ep["seasonId"]}


@route("GET", "cards/pieces/episodes/get-series")
def series(req):
    m = S().get_movie(req, req.need_i("movieId"))
    if not m["isTvShow"]:
        return paged(req, [], 10)
    sid = req.i("seasonId")
    eps = [e for s in m["seasonList"] if not sid or sid <= 0 or s["seasonId"] == sid for e in s["episodes"]]
    if (req.s("order") or "").lower() == "desc":
        eps = eps[::-1]
    return paged(req, [episode_model(req, m, e) for e in eps], 10)


# ------------------------------------------------------------------ playback
def history_of(req):
    return req.profile["history"] if req.profile else {}


def position(req, file_id):
    h = history_of(req).get(file_id)
    return h["seconds"] if h else 0


def video_file(req, m, f, ep):
    movie_paywall(req, m, f, ep)
    fmt_ = (req.s("videoFormat") or "hls").lower()
    url = media("dash" if fmt_ == "dash" else "vod")
    return {"audioTracks": [{"trackId": i + 1, "trackKey": k, "trackName": S().d["audioTracks"][k]} for i, k in enumerate(m["audio"])],
            "fileDuration": f["duration"], "cast": {"videoUrl": media("vod"), "contentType": "application/x-mpegURL"},
            "fileId": f["fileId"], "files": {"videoPatterUrl": url, "videoUrl": url}, "itemData": S().item_data(m, ep),
            "lastPosition": position(req, f["fileId"]), "movieId": m["movieId"],
            "videoTracks": [{"trackId": i + 1, "trackName": q} for i, q in enumerate(m["qualities"])]}


def resolve_file(req, movie_id, file_id):
    m = S().get_movie(req, movie_id)
    if m["isTvShow"] and (not file_id or file_id <= 0):      # resume the series where it was left
        seen = sorted((h for h in history_of(req).values() if h["movieId"] == m["movieId"]), key=lambda h: -h["seq"])
        file_id = seen[0]["fileId"] if seen else None
    f, ep = S().file_of(m, file_id if file_id and file_id > 0 else None)
    return m, f, ep


@route("GET", "cards/pieces/files/get-video-url")
def video_url(req):
    return video_file(req, *resolve_file(req, req.need_i("movieId"), req.i("fileId")))


@route("GET", "cards/pieces/files/get-switch-url")
def switch_url(req):
    a, b = req.need_i("movieId"), req.i("fileId")
    if a not in S().movies and b in S().movies:              # callers may pass the two ids swapped
        a, b = b, a
    m, f, ep = resolve_file(req, a, b)
    seek = (req.s("seek") or "").lower()
    seek = {"forward": "next", "backward": "prev"}.get(seek, seek)   # the TV app says forward / backward
    if ep and seek in ("next", "prev", "previous"):
        flat = [e for s in m["seasonList"] for e in s["episodes"]]
        k = flat.index(ep) + (1 if seek == "next" else -1)
        if not 0 <= k < len(flat):
            raise ApiError(404, "No more episodes")
        ep = flat[k]
        f = {"fileId": ep["fileId"], "quality": m["qualities"][0], "duration": ep["duration"]}
    return video_file(req, m, f, ep)


def remember(req, movie_id, file_id, seconds, **extra):
    m = S().get_movie(req, movie_id)
    f, ep = S().file_of(m, file_id if file_id and file_id > 0 else None)
    h = history_of(req).setdefault(f["fileId"], {"fileId": f["fileId"], "movieId": m["movieId"]})
    h.update(extra, seconds=max(int(seconds or 0), 0), watchedAt=now(), seq=S().new_id())
    return {}


@route("POST", "user/views-service/set", auth="required")
def views_service_set(req):
    return remember(req, req.need_i("movieId"), req.i("fileId"), req.i("seconds", default=0),
                    watchedDuration=req.s("watchedDuration"), audioTrack=req.s("audioTrack"),
                    subtitleTrack=req.s("subtitleTrack"), speed=req.s("speed"))


@route("POST", "user/views/set", auth="required")
def views_set(req):
    return remember(req, req.need_i("movieId"), req.i("fileId"), req.i("seconds", default=0))


@route("POST", "user/subscriptions/get-status")
def get_status(req):
    module = req.i("moduleId", default=0)
    free = False
    if module == 1:
        free = get_channel(req, req.i("channelId", "contentId", default=0))["isFree"]
    elif module == 6 or (req.i("streamId", default=0) or 0) > 0:
        l = S().lives.get(req.i("streamId", default=0))
        if l is None:
            raise ApiError(404, "Live stream not found")
        free = l["isFree"]
    elif module == 24:
        r = S().radios.get(req.i("radioId", "movieId", "contentId", default=0))
        free = r is not None and r["paymentType"] == "free"
    else:
        mid = req.i("movieId", "contentId", default=0)
        m = S().get_movie(req, mid)
        fid = req.i("fileId", default=0) or 0
        ep = S().episodes.get(fid) if m["isTvShow"] and fid > 0 else None
        free = S().is_free(m, ep)
    if free:
        return {"recommendedSubscriptions": [], "subscriptionStatus": "active", "trafficRate": False}
    if req.account is None:
        raise ApiError(401, "Sign in to watch this")
    return {"recommendedSubscriptions": S().recommended(module), "subscriptionStatus": "inactive", "trafficRate": False}


# ------------------------------------------------------------------ history, library, favourites
def history_model(req, h):
    m = S().movies[h["movieId"]]
    f, ep = S().file_of(m, h["fileId"])
    return {"contentId": m["movieId"], "details": S().details(m, banner_files=True),
            "episodeNumber": ep["episodeNumber"] if ep else None, "episodeTitle": ep["episodeTitle"] if ep else None,
            "fileDuration": f["duration"], "fileId": f["fileId"],
            "files": {"imageUrl": img(f"episode-{ep['fileId']}-banner" if ep else f"movie-{m['movieId']}-banner")},
            "lastPosition": h["seconds"], "moduleId": 2, "params": {"isFree": S().is_free(m, ep)},
            "paymentModuleId": 2, "seasonId": ep["seasonId"] if ep else None, "watchedAt": h["watchedAt"]}


def history_items(req, unfinished=False):
    out, seen = [], set()
    for h in sorted(history_of(req).values(), key=lambda h: -h["seq"]):
        m = S().movies.get(h["movieId"])
        if m is None or not S().visible(req, m):
            continue
        if unfinished:
            if h["movieId"] in seen or h["seconds"] >= 0.95 * S().file_of(m, h["fileId"])[0]["duration"]:
                continue
            seen.add(h["movieId"])
        out.append(history_model(req, h))
    return out


@route("GET", "user/views-service/continue-watch", auth="required")
def continue_watch(req):
    return paged(req, history_items(req, unfinished=True), 10)


@route("GET", "user/views-service/get-list", auth="required")
def history_list(req):
    return paged(req, history_items(req), 10)


@route("POST", "user/views-service/delete", auth="required")
def history_delete(req):
    if req.profile["history"].pop(req.need_i("fileId"), None) is None:
        raise ApiError(404, "Not in the history")
    return {}


@route("POST", "user/views-service/delete-all", auth="required")
def history_delete_all(req):
    req.profile["history"].clear()
    return {}


@route("GET", "user/views/get-list", auth="required")
def viewed_movies(req):
    ordered = []
    for h in sorted(req.profile["history"].values(), key=lambda h: -h["seq"]):
        if h["movieId"] not in ordered:
            ordered.append(h["movieId"])
    movies = [S().movies[i] for i in ordered if S().visible(req, S().movies[i])]
    return paged(req, [S().card(m) for m in movies], 30)


@route("GET", "user/purchased/get-list", auth="required")
def purchased(req):
    return paged(req, [], 30)             # nothing is ever paid


@route("GET", "user/purchased/get-files", auth="required")
def purchased_files(req):
    S().get_movie(req, req.need_i("movieId"))
    return []


def fav_key(req):
    module, cid = req.need_i("moduleId"), req.need_i("contentId", "channelId", "movieId")
    return [2 if module == 3 else module, cid]


@route("GET", "user/favorites/is-fav")
def is_fav(req):
    key = fav_key(req)
    return {"favoriteStatus": bool(req.profile and key in req.profile["favourites"])}


@route("POST", "user/favorites/add", auth="required")
def fav_add(req):
    key = fav_key(req)
    if key not in req.profile["favourites"]:
        req.profile["favourites"].insert(0, key)
    return {}


@route("POST", "user/favorites/delete", auth="required")
def fav_delete(req):
    key = fav_key(req)
    if key in req.profile["favourites"]:
        req.profile["favourites"].remove(key)
    return {}


@route("GET", "cards/movies/get-favorites", auth="required")
def favourite_movies(req):
    module = req.i("moduleId", default=2)
    movies = [S().movies[c] for mod, c in req.profile["favourites"]
              if mod == (2 if module == 3 else module) and c in S().movies and S().visible(req, S().movies[c])]
    return paged(req, [S().card(m) for m in movies], 30)


# ------------------------------------------------------------------ reviews
def review_model(r):
    return {"createdAt": fmt(r["createdAt"]), "reviewComment": r["comment"], "reviewId": r["reviewId"],
            "reviewRate": float(r["rate"]), "updatedAt": fmt(r["updatedAt"]), "user": {"email": r["email"], "userId": r["acc"]}}


@route("GET", "cards/pieces/reviews/list")
def reviews(req):
    mid = req.need_i("movieId")
    items = sorted((r for r in S().reviews if r["movieId"] == mid), key=lambda r: -r["createdAt"])
    return paged(req, [review_model(r) for r in items], 10)


def own_review(req, movie_id=None, review_id=None):
    for r in S().reviews:
        if r["acc"] == req.account["accountNumber"] and (r["movieId"] == movie_id or r["reviewId"] == review_id):
            return r
    return None


def rate_of(req):
    rate = float(req.need("rate", "reviewRate"))
    if not 0 < rate <= 10:
        raise ApiError(422, "The rating must be from 1 to 10")
    return rate


@route("GET", "cards/pieces/reviews/my-review", auth="required")
def my_review(req):
    r = own_review(req, movie_id=req.need_i("movieId"))
    return review_model(r) if r else {}          # no review: an empty one (the app reads a null data as an error)


@route("POST", "cards/pieces/reviews/add", auth="required")
def review_add(req):
    m = S().get_movie(req, req.need_i("movieId"))
    if own_review(req, movie_id=m["movieId"]):
        raise ApiError(422, "You have already reviewed this")
    comment = req.s("comment", "reviewComment") or ""
    r = {"reviewId": S().new_id(), "movieId": m["movieId"], "acc": req.account["accountNumber"],
         "email": req.account["email"] or req.account["phone"], "rate": rate_of(req), "comment": comment,
         "createdAt": now(), "updatedAt": now()}
    S().reviews.append(r)
    return review_model(r)


@route("POST", "cards/pieces/reviews/update", auth="required")
def review_update(req):
    r = own_review(req, review_id=req.need_i("reviewId"))
    if r is None:
        raise ApiError(404, "Review not found")
    r.update(rate=rate_of(req), comment=req.s("comment", "reviewComment") or r["comment"], updatedAt=now())
    return review_model(r)


@route("POST", "cards/pieces/reviews/delete", auth="required")
def review_delete(req):
    r = own_review(req, review_id=req.need_i("reviewId"))
    if r is None:
        raise ApiError(404, "Review not found")
    S().reviews.remove(r)
    return {}


# ------------------------------------------------------------------ channels and programme guide
@route("GET", "categories/iptv/get-categories")
def channel_categories(req):
    return [dict(c) for c in S().d["channelCategories"]]


def visible_channels(req):
    cap = S().age_cap(req)
    return [c for c in S().channels.values() if cap is None or c["ageLimit"] <= cap]


@route("GET", "cards/channels/list")
def channels(req):
    cat = req.i("categoryId", default=0) or 0
    items = [S().channel_item(c) for c in visible_channels(req) if cat <= 0 or c["category"] == cat]
    return paged(req, items, None)


@route("GET", "cards/channels/home-list")
def channels_home(req):
    cs = visible_channels(req)
    return {"populars": [S().channel_item(c) for c in cs if c["popular"]],
            "regulars": [S().channel_item(c) for c in cs if not c["popular"]]}


@route("GET", "cards/channels/show")
def channel_show(req):
    c = get_channel(req, req.need_i("channelId", "channel-id"))
    channel_paywall(req, c)
    return S().channel_full(c)


def tz_of(req):
    return req.i("timeDifference", default=18000)


def day_start(t, tz):
    return (t + tz) // 86400 * 86400 - tz


def guide_item(it, tz):
    return {"guideId": it["guideId"], "isArchive": it["end"] <= now(), "programDuration": it["end"] - it["start"],
            "programTitle": it["title"], "startTime": time.strftime("%H:%M", time.gmtime(it["start"] + tz)),
            "timestamp": {"startAt": it["start"], "endAt": it["end"]}}


def guide(req):
    c = get_channel(req, req.need_i("channelId"))
    return S().guide(c["channelId"])


@route("GET", "cards/pieces/tv-guide/get-days")
def guide_days(req):
    guide(req)
    tz = tz_of(req)
    today = day_start(now(), tz)
    return [{"dateGroup": d, "timestamp": d} for d in (today - 86400, today, today + 86400)]


@route("GET", "cards/pieces/tv-guide/day-items")
def guide_day(req):
    items, tz = guide(req), tz_of(req)
    start = day_start(req.i("timestamp") or now(), tz)
    return [guide_item(it, tz) for it in items if start <= it["start"] < start + 86400]


def by_day(items, tz):
    days = {}
    for it in items:
        days.setdefault(day_start(it["start"], tz), []).append(it)
    return [{"dateGroup": time.strftime("%Y-%m-%d", time.gmtime(d + tz)), "startAt": d, "endAt": d + 86400,
             "items": [guide_item(it, tz) for it in v]} for d, v in sorted(days.items())]


@route("GET", "cards/pieces/tv-guide/get-epg")
def guide_epg(req):
    return by_day(guide(req), tz_of(req))


@route("GET", "cards/pieces/tv-guide/get-timeshift")
def guide_timeshift(req):
    return by_day([it for it in guide(req) if it["end"] <= now()], tz_of(req))


@route("GET", "cards/pieces/tv-guide/get-info")
def guide_info(req):
    items, t = guide(req), req.i("startAt") or now()
    k = next((i for i, it in enumerate(items) if it["start"] <= t < it["end"]), None)
    if k is None:
        return {"current": None, "next": None, "previous": None}
    pick = lambda j: guide_item(items[j], 18000) if 0 <= j < len(items) else None
    return {"current": pick(k), "next": pick(k + 1), "previous": pick(k - 1)}


# ------------------------------------------------------------------ radio, live events
def radio_base(r):
    return {"files": {"posterUrl": img(f"radio-{r['radioId']}")}, "moduleId": 24,
            "paymentParams": S().pp(24, r["paymentType"]), "radioId": r["radioId"], "radioTitle": r["title"]}


@route("GET", "cards/radios/list")
def radios(req):
    return paged(req, [dict(radio_base(r), radioNumber=r["number"]) for r in S().radios.values()], 18)


@route("GET", "cards/radios/show")
def radio_show(req):
    r = S().radios.get(req.need_i("radioId"))
    if r is None:
        raise ApiError(404, "Radio not found")
    out = radio_base(r)
    if r["paymentType"] != "free":
        locked(req, "tariff", {"moduleId": 24, "paymentParams": out["paymentParams"],
                               "files": {"posterUrl": out["files"]["posterUrl"]}})
    out["files"]["streamUrl"] = media("live")
    return out


def get_live(req):
    l = S().lives.get(req.need_i("streamId"))
    if l is None:
        raise ApiError(404, "Live stream not found")
    return l


@route("GET", "cards/live-streams/list")
def lives(req):
    return paged(req, [{"files": {"imageUrl": img(f"live-{l['streamId']}-banner")}, "streamId": l["streamId"],
                        "streamName": l["name"]} for l in S().lives.values()], 10)


@route("GET", "cards/live-streams/show")
def live_show(req):
    l = get_live(req)
    i = f"live-{l['streamId']}-banner"
    return {"files": {"imageUrl": img(i), "largeImageUrl": img(i), "mediumImageUrl": img(i), "smallImageUrl": img(i)},
            "params": {"isFree": l["isFree"], "isPurchased": False}, "streamCurrency": S().currency,
            "streamDescription": l["description"], "streamId": l["streamId"], "streamName": l["name"],
            "streamPrice": l["price"], "streamStarts": l["starts"], "year": time.localtime(l["starts"]).tm_year,
            "shareUrl": f"{state.self_base()}/share/live/{l['streamId']}"}


@route("GET", "cards/live-streams/get-url")
def live_url(req):
    l = get_live(req)
    if not l["isFree"]:
        locked(req, "content", {"moduleId": 6, "paymentParams": S().pp(6, "content"),
                                "files": {"posterUrl": img(f"live-{l['streamId']}-banner")}})
    return {"files": {"streamUrl": media("live")}}


# ------------------------------------------------------------------ search
def matches(req, text):
    t = (text or "").strip().lower()
    if not t:
        return []
    return [m for m in S().movie_list(req) if t in m["title"].lower() or t in m["original"].lower()]


def count_searched(req, movies):
    if (req.i("page", default=1) or 1) == 1:
        for m in movies:
            S().counts_searched[m["movieId"]] = S().counts_searched.get(m["movieId"], 0) + 1


@route("GET", "search/all")
def search_all(req):
    movies = matches(req, req.s("text"))
    count_searched(req, movies)
    return paged(req, [S().card(m) for m in movies], 20)


def channel_matches(req, text):
    t = (text or "").strip().lower()
    return [c for c in visible_channels(req) if t and t in c["title"].lower()]


@route("GET", "search/query")
def search_query(req):
    module = req.i("moduleId")
    if module == 1:
        return paged(req, [S().channel_card(c) for c in channel_matches(req, req.s("text"))], 20)
    movies = matches(req, req.s("text"))
    if module == 3:
        movies = [m for m in movies if m["isTvShow"]]
    count_searched(req, movies)
    return paged(req, [S().card(m) for m in movies], 20)


@route("GET", "search/group-query")
def search_groups(req):
    text = req.s("text")
    movies, chans = matches(req, text), channel_matches(req, text)
    count_searched(req, movies)
    groups = []
    if movies:
        groups.append({"items": [S().card(m) for m in movies[:10]], "moduleId": 2, "moduleTitle": "Video club",
                       "moduleType": 2, "totalItems": len(movies)})
    if chans:
        groups.append({"items": [S().channel_card(c) for c in chans[:10]], "moduleId": 1, "moduleTitle": "TV channels",
                       "moduleType": 1, "totalItems": len(chans)})
    return groups


def top(req, counts):
    movies = sorted(S().movie_list(req), key=lambda m: (-counts.get(m["movieId"], 0), -m["rates"]["imdb"]))
    return [S().card(m) for m in movies[:req.i("itemsPerPage", "limit", default=10)]]


@route("GET", "search/top-searched")
def top_searched(req):
    return top(req, S().counts_searched)


@route("GET", "search/top-opened")
def top_opened(req):
    return top(req, S().counts_opened)


@route("GET", "search/last-searched")
def last_searched(req):
    if req.profile is None:
        return []
    movies = [S().movies[i] for i in req.profile["searchHistory"] if S().visible(req, S().movies[i])]
    return [S().card(m) for m in movies[:req.i("itemsPerPage", "limit", default=10)]]


@route("DELETE", "search/delete-search", auth="required")
def delete_search(req):
    cid = req.need_i("cardId")
    h = req.profile["searchHistory"]
    if cid not in h:
        raise ApiError(404, "Not in the search history")
    h.remove(cid)
    return {}


# ------------------------------------------------------------------ problem reports
@route("GET", "cards/pieces/errors/get-list")
def report_reasons(req):
    return [dict(r) for r in S().d["reportReasons"]]


@route("POST", "cards/pieces/errors/send-error")
def report_send(req):
    reason = req.need_i("errorId")
    if reason not in {r["errorId"] for r in S().d["reportReasons"]}:
        raise ApiError(422, "Unknown report reason")
    what = f"channel {req.s('channelId')}" if req.s("channelId") else f"file {req.s('fileId')}"
    print(f"Problem report on {what}: reason {reason} {req.s('errorMessage') or ''}", flush=True)
    return {}
