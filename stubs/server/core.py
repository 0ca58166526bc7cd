# Stand-in for the real service, which can't be had here.
# Core of the stand-in API server: route table, request object, envelope, errors, paging.
import json
import time
import urllib.parse

ROUTES = {}          # (VERB, path) -> (handler, auth)   auth: "none" | "optional" | "required"
PUBLIC_BASE = "https://api.media-service.example"   # set by server.py from --http/--port


def route(verb, *paths, auth="optional"):
    def deco(fn):
        for p in paths:
            ROUTES[(verb, p)] = (fn, auth)
        return fn
    return deco


class ApiError(Exception):
    def __init__(self, status, message, data=None):
        super().__init__(message)
        self.status, self.message, self.data = status, message, data


def now():
    return int(time.time())


def img(name):
    return f"{PUBLIC_BASE}/static/img/{name}.png"


def media(kind):
    return {"vod": f"{PUBLIC_BASE}/static/hls/vod.m3u8",
            "live": f"{PUBLIC_BASE}/static/hls/live.m3u8",
            "dash": f"{PUBLIC_BASE}/static/dash/manifest.mpd"}[kind]


def norm(name):
    return "".join(ch for ch in name.lower() if ch.isalnum())


class Req:
    """One request: verb, path (without /v1/ or /v2/), headers, merged params, auth."""

    def __init__(self, verb, raw_path, headers, body, client_ip):
        self.verb = verb
        parsed = urllib.parse.urlsplit(raw_path)
        path = parsed.path.strip("/")
        for prefix in ("v1/", "v2/"):
            if path.startswith(prefix):
                path = path[len(prefix):]
                break
        self.path = path
        self.headers = {k.lower(): v for k, v in headers.items()}
        self.nheaders = {norm(k): v for k, v in headers.items()}
        self.client_ip = client_ip
        self.params = {}
        for k, v in urllib.parse.parse_qsl(parsed.query, keep_blank_values=True):
            self.params[k] = v
        self.json = None
        ctype = self.headers.get("content-type", "")
        if body:
            text = body.decode("utf-8", "replace")
            if "json" in ctype or text.lstrip()[:1] in ("{", "["):
                try:
                    self.json = json.loads(text)
                except ValueError:
                    raise ApiError(422, "Malformed JSON body")
                if isinstance(self.json, dict):
                    self.params.update(self.json)
            else:  # form body (application/x-www-form-urlencoded)
                for k, v in urllib.parse.parse_qsl(text, keep_blank_values=True):
                    self.params[k] = v
        self.account = self.profile = self.session = None
        self.token_expired = False

    # --- parameters -------------------------------------------------------------------------
    def s(self, *names, default=None):
        for n in names:
            v = self.params.get(n)
            if v is not None and v != "":
                return str(v)
        return default

    def i(self, *names, default=None):
        v = self.s(*names)
        if v is None:
            return default
        try:
            return int(float(v))
        except ValueError:
            raise ApiError(422, f"Parameter {names[0]} must be a number")

    def need(self, *names):
        v = self.s(*names)
        if v is None:
            raise ApiError(422, f"Parameter {names[0]} is required")
        return v

    def need_i(self, *names):
        self.need(*names)
        return self.i(*names)

    # --- headers (any spelling: "Device-Id", "X-Device-Id", "deviceId" ...) -----------------
    def h(self, *names):
        for n in names:
            v = self.nheaders.get(norm(n))
            if v:
                return v
        return None

    @property
    def lang(self):
        v = self.h("language", "lang", "x-language", "locale", "accept-language")
        return (v or "ru").split(",")[0].split("-")[0][:2].lower()

    @property
    def device_id(self):
        return self.h("device-id", "x-device-id", "device", "device-key", "device-uuid", "dev-id", "udid", "uuid") or \
            next((v for k, v in self.nheaders.items() if "deviceid" in k and v), None)

    @property
    def device_key(self):
        """The device of a sign-in: the device-id header, else one device per client (user agent + IP)."""
        return self.device_id or f"ua:{self.headers.get('user-agent', '')}@{self.client_ip}"

    @property
    def kids_header(self):
        v = self.h("kids-mode", "is-kids-mode", "x-kids-mode", "kids")
        return (v or "").lower() in ("1", "true", "yes")

    @property
    def bearer(self):
        v = self.headers.get("authorization")
        if v:
            parts = v.split(None, 1)
            if parts and parts[0].lower() in ("bearer", "token"):
                return parts[1].strip() if len(parts) == 2 else None
            return v.strip() or None
        return self.h("access-token", "x-access-token", "token", "x-auth-token")


def paged(req, items, default_per_page=None):
    """Slices items by page/itemsPerPage (also limit/perPage/pageSize); returns (items, meta)."""
    per = req.i("itemsPerPage", "limit", "perPage", "per_page", "pageSize", "size", default=default_per_page)
    if not per or per <= 0:
        per = max(len(items), 1)
    page = max(req.i("page", "pageNumber", default=1) or 1, 1)
    total = len(items)
    meta = {"totalItems": total, "itemsPerPage": per, "currentPage": page,
            "totalPages": max((total + per - 1) // per, 1)}
    return items[(page - 1) * per: page * per], meta


def envelope(code, data, message, lang, meta=None):
    body = {"code": code, "data": data, "language": lang, "message": message}
    if meta is not None:
        body["meta"] = meta
    return body
