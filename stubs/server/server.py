#!/usr/bin/env python3
# Stand-in for the real service, which can't be had here.
# Entry point of the stand-in API server: HTTPS on the app's three hosts (one process, routed by
# path), self-signed certificate + Java trust store + Java hosts file in run/, static placeholder
# images, HLS/DASH stream and update file.  Python 3 standard library only.
#
#   python3 stubs/server/server.py [--port 443] [--bind 127.0.0.1] [--http] [--token-ttl SECONDS]
import argparse
import json
import os
import shutil
import ssl
import struct
import subprocess
import sys
import threading
import time
import traceback
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import core                                   # noqa: E402
import state                                  # noqa: E402
import api_auth, api_content, api_account     # noqa: E402,F401  (they register the routes)
from core import ApiError, Req, envelope      # noqa: E402

HERE = os.path.dirname(os.path.abspath(__file__))
RUN = os.path.join(HERE, "run")
HOSTS = ["api.media-service.example", "auth.streamapp.example", "auth.streaming.example"]
LOCK = threading.RLock()


# ------------------------------------------------------------------ certificate, trust store, hosts
def prepare_run_dir():
    os.makedirs(RUN, exist_ok=True)
    cert, key = os.path.join(RUN, "cert.pem"), os.path.join(RUN, "key.pem")
    store = os.path.join(RUN, "truststore.p12")
    if not (os.path.exists(cert) and os.path.exists(key)):
        san = ",".join([f"DNS:{h}" for h in HOSTS] + ["DNS:localhost", "IP:127.0.0.1"])
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-sha256", "-days", "3650",
                        "-keyout", key, "-out", cert, "-subj", "/CN=stand-in API server",
                        "-addext", f"subjectAltName={san}"], check=True, capture_output=True)
        if os.path.exists(store):
            os.remove(store)
    if not os.path.exists(store):
        if shutil.which("keytool"):
            subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "stand-in", "-file", cert,
                            "-keystore", store, "-storetype", "PKCS12", "-storepass", "changeit"],
                           check=True, capture_output=True)
        else:
            print("warning: keytool not found, run/truststore.p12 not made", flush=True)
    with open(os.path.join(RUN, "hosts"), "w") as f:
        f.write("127.0.0.1 " + " ".join(HOSTS + ["localhost"]) + "\n")
    return cert, key, store


# ------------------------------------------------------------------ static files
PNG_CACHE = {}


def png(name):
    """Small solid placeholder with a lighter band; colour from the name, shape from its suffix."""
    if name in PNG_CACHE:
        return PNG_CACHE[name]
    w, h = (120, 180) if name.endswith("poster") else (320, 180) if name.endswith("banner") or "shot" in name else (96, 96)
    seed = zlib.crc32(name.encode())
    base = bytes(((seed >> s) & 0x7F) + 40 for s in (0, 8, 16))
    band = bytes(min(c + 60, 255) for c in base)
    rows = b"".join(b"\x00" + (band if h // 3 <= y < h // 3 + 12 else base) * w for y in range(h))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    PNG_CACHE[name] = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
                       + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))
    return PNG_CACHE[name]


TS_SEGMENT = (b"\x47\x1f\xff\x10" + b"\xff" * 184) * 8       # null TS packets: nothing to decode
SEG = 4


def hls(live):
    head = ["#EXTM3U", "#EXT-X-VERSION:3", f"#EXT-X-TARGETDURATION:{SEG}"]
    if live:
        seq = int(time.time()) // SEG
        head.append(f"#EXT-X-MEDIA-SEQUENCE:{seq}")
        lines = [l for n in range(seq, seq + 3) for l in (f"#EXTINF:{SEG}.0,", f"seg{n % 2}.ts")]
        return "\n".join(head + lines) + "\n"
    head += ["#EXT-X-MEDIA-SEQUENCE:0", "#EXT-X-PLAYLIST-TYPE:VOD"]
    return "\n".join(head + [f"#EXTINF:{SEG}.0,", "seg0.ts", f"#EXTINF:{SEG}.0,", "seg1.ts", "#EXT-X-ENDLIST"]) + "\n"


MPD = ('<?xml version="1.0"?>\n<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" '
       'mediaPresentationDuration="PT8S" minBufferTime="PT2S" profiles="urn:mpeg:dash:profile:isoff-on-demand:2011">'
       '<Period><AdaptationSet mimeType="video/mp4" codecs="avc1.42c00d"><Representation id="1" bandwidth="100000" '
       'width="160" height="90"><BaseURL>video.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>\n')
NOTE_PAGE = "<html><body><p>Stand-in for the real service: this page never completes a payment.</p></body></html>"


def static(path):
    """(content type, bytes) for /static/...; None when unknown."""
    parts = path.split("/")[1:]
    if len(parts) == 2 and parts[0] == "img" and parts[1].endswith(".png"):
        return "image/png", png(parts[1][:-4])
    if parts[:1] == ["hls"]:
        if parts[1:] == ["vod.m3u8"] or parts[1:] == ["live.m3u8"]:
            return "application/vnd.apple.mpegurl", hls(parts[1] == "live.m3u8").encode()
        if parts[1:] in (["seg0.ts"], ["seg1.ts"]):
            return "video/mp2t", TS_SEGMENT
    if parts == ["dash", "manifest.mpd"]:
        return "application/dash+xml", MPD.encode()
    if parts == ["dash", "video.mp4"]:
        return "video/mp4", struct.pack(">I", 16) + b"ftypisom" + b"\x00\x00\x02\x00"
    if parts == ["app", "update.apk"]:
        return "application/vnd.android.package-archive", b"stand-in update file, not an application\n"
    if len(parts) == 2 and parts[0] in ("app", "pay") and parts[1].endswith(".html"):
        return "text/html; charset=utf-8", NOTE_PAGE.encode()
    return None


# ------------------------------------------------------------------ HTTP
class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StandInAPI/1.0"

    def log_message(self, fmt, *args):
        if VERBOSE:
            sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))

    def send(self, status, ctype, body):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def handle_any(self):
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        path = self.path.split("?")[0]
        if path.startswith("/static/"):
            found = static(path[len("/static"):])
            return self.send(200, *found) if found else self.send(404, "text/plain", b"not found\n")
        lang = "ru"
        try:
            with LOCK:
                req = Req(self.command, self.path, dict(self.headers), body, self.client_address[0])
                lang = req.lang
                entry = core.ROUTES.get((self.command, req.path))
                if entry is None:
                    verbs = [v for v, p in core.ROUTES if p == req.path]
                    raise ApiError(405 if verbs else 404, f"{'Method not allowed' if verbs else 'Not found'}: "
                                                          f"{self.command} {req.path}")
                fn, auth = entry
                if auth != "none":
                    state.STATE.authenticate(req)
                if auth == "required" and req.account is None:
                    raise ApiError(401, "Token expired" if req.token_expired else "Unauthorized")
                result = fn(req)
            data, meta = result if isinstance(result, tuple) else (result, None)
            status, out = 200, envelope(200, data, "Success", lang, meta)
        except ApiError as e:
            status, out = e.status, envelope(e.status, e.data, e.message, lang)
        except Exception as e:                                   # a bug of the stand-in
            traceback.print_exc()
            status, out = 500, envelope(500, None, f"Internal error: {e}", lang)
        self.send(status, "application/json; charset=utf-8", json.dumps(out, ensure_ascii=False).encode())

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = do_HEAD = handle_any


VERBOSE = False


def main():
    global VERBOSE
    ap = argparse.ArgumentParser(description="Stand-in API server for the Android TV app (not the real service).")
    ap.add_argument("--port", type=int, default=None, help="default 443 (80 with --http)")
    ap.add_argument("--bind", default="127.0.0.1")
    ap.add_argument("--http", action="store_true", help="plain HTTP, for debugging")
    ap.add_argument("--token-ttl", type=int, default=None, help="access token lifetime in seconds (data.json: 3600)")
    ap.add_argument("--verbose", action="store_true", help="log every request")
    args = ap.parse_args()
    VERBOSE = args.verbose
    port = args.port or (80 if args.http else 443)
    scheme = "http" if args.http else "https"
    default_port = 80 if args.http else 443
    core.PUBLIC_BASE = f"{scheme}://{HOSTS[0]}" + ("" if port == default_port else f":{port}")
    state.reset(args.token_ttl)

    httpd = ThreadingHTTPServer((args.bind, port), Handler)
    httpd.daemon_threads = True
    cert, key, store = prepare_run_dir()
    if not args.http:
        ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        ctx.load_cert_chain(cert, key)
        httpd.socket = ctx.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)

    print("Stand-in API server (not the real service)", flush=True)
    print(f"  listening   {scheme}://{args.bind}:{port}", flush=True)
    print(f"  hosts       {', '.join(HOSTS)}", flush=True)
    print(f"  base URL    {scheme}://{HOSTS[0]}{'' if port == default_port else ':' + str(port)}/v2/", flush=True)
    print(f"  certificate {cert}", flush=True)
    print(f"  JVM flags   -Djdk.net.hosts.file={os.path.join(RUN, 'hosts')} "
          f"-Djavax.net.ssl.trustStore={store} -Djavax.net.ssl.trustStorePassword=changeit", flush=True)
    print("READY", flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
